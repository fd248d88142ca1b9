package app.ui;

import android.view.View;

import com.mvltrapps.transparentwaterfallphotoframes.R;

public final class BorderClickListener implements View.OnClickListener {

    /** The position of the clicked border item. */
    public final int index;
    public final BorderAdapter adapter;

    /**
     * Creates a new click listener for the border item at the given position
     * of the {@link BorderAdapter} host.
     */
    public BorderClickListener(int index, BorderAdapter adapter) {
        this.index = index;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View ignored) {
        // The first item stands for "no border" and selects a transparent image.
        if (index == 0) {
            adapter.onBorderSelected.onBorderSelected(R.drawable.transparent_25x25);
        } else {
            // Other positions use borderIds at the same index, so borderIds and thumbIds must stay
            // aligned. borderIds[0] is never sent.
            adapter.onBorderSelected.onBorderSelected(adapter.borderIds[index]);
        }
    }
}
