package app.ui;

import android.view.View;

/**
 * Reports the tapped style's position, fixed when the cell was bound, to DrawActivity's listener.
 */
public final class AdapterClickListener implements View.OnClickListener {

    public final StyleAdapter2 adapter;
    public final int position;
    public final int kind;

    public AdapterClickListener(StyleAdapter2 adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View ignored) {
        adapter.changeStyle.onStyleSelected(position);
    }
}
