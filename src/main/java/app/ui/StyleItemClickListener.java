package app.ui;

import android.view.View;

/**
 * Sends the text and stroke colour pair of the clicked style, captured at bind time, to the
 * QuoteActivity callback.
 */
public final class StyleItemClickListener implements View.OnClickListener {

    public final StyleAdapter adapter;
    public final IntPair style;

    /**
     * Creates a new click listener for a style
     */
    public StyleItemClickListener(StyleAdapter adapter, IntPair style) {
        this.adapter = adapter;
        this.style = style;
    }

    @Override
    public final void onClick(View ignored) {
        // Trigger the respective function in the host adapter, passing this item's style.
        adapter.onStyleSelected.onStyleSelected(style);
    }
}
