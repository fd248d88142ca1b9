package app.ui;

import android.view.View;

/**
 * Passes the drawable resource id of a sticker, captured at bind time, to the ThirdActivity
 * callback. The field is called frameId, but it holds a sticker id.
 */
public final class StickerClickListener implements View.OnClickListener {

    public final StickerAdapter adapter;
    public final int frameId;

    /**
     * Creates a new click listener for the sticker with the given resource id.
     */
    public StickerClickListener(StickerAdapter adapter, int frameId) {
        this.adapter = adapter;
        this.frameId = frameId;
    }

    @Override
    public final void onClick(View ignored) {
        // Trigger the respective function in the host adapter, passing this item's sticker id.
        adapter.onStickerSelected.onStickerSelected(frameId);
    }
}
