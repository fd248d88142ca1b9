/*
 * Shows the sticker images in a RecyclerView as square tiles and passes the tapped sticker's
 * drawable resource id to ThirdActivity's ImageChangeListener through StickerClickListener. The id
 * list is fixed in the constructor. Each bind looks up the id by position, sizes the tile from
 * AppRepository.screenWidth and decodes the drawable at reduced size through the adapter's
 * context.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mvltrapps.transparentwaterfallphotoframes.R;
import com.mvltrapps.transparentwaterfallphotoframes.ThirdActivity;

public final class StickerAdapter extends RecyclerView.Adapter {

    /** Receives the resource id of the clicked sticker. */
    public final ThirdActivity.ImageChangeListener onStickerSelected;

    /** The array of sticker resource ids */
    public final Integer[] frameIds;

    /** The context used to load the sticker images */
    public final Context context;

    /**
     * Holds the view of a single sticker item.
     */
    public final class StickerViewHolder extends RecyclerView.ViewHolder {

        public StickerViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Creates a new adapter for this RecyclerView filled with this {@link #frameIds}
     */
    public StickerAdapter(Context context, ThirdActivity.ImageChangeListener changeImage) {
        super();
        this.onStickerSelected = changeImage;
        this.context = context;
        // These 36 drawables are in display order, so the list position is the index here;
        // getItemCount returns this array's length, which keeps bound positions in range.
        this.frameIds = new Integer[] {
                R.drawable.st_1, R.drawable.st_2, R.drawable.st_3, R.drawable.st_4, R.drawable.st_5, R.drawable.st_6, R.drawable.st_7, R.drawable.st_8,
                R.drawable.st_9, R.drawable.st_10, R.drawable.st_11, R.drawable.st_12, R.drawable.st_13, R.drawable.st_14, R.drawable.st_15, R.drawable.st_16,
                R.drawable.st_17, R.drawable.st_18, R.drawable.st_19, R.drawable.st_20, R.drawable.st_21, R.drawable.st_22, R.drawable.st_23, R.drawable.st_24, R.drawable.st_25, R.drawable.st_26, R.drawable.st_27, R.drawable.st_28, R.drawable.st_29,
                R.drawable.st_30, R.drawable.st_31, R.drawable.st_32, R.drawable.st_33, R.drawable.st_34, R.drawable.st_35, R.drawable.st_36
        };
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.sticker_item, parent, false);
        return new StickerViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final StickerViewHolder mholder = (StickerViewHolder) holder;
        // Looked up before the try block, and the same id drives both the decoded image and the
        // click listener set below.
        final int frameId = frameIds[position];
        // The tile and its image share one side length, screenWidth / 3.25 truncated to int: a
        // 1080-pixel screen gives 332, about three tiles across.
        try {
            //set frame item size according to screen width
            final int frameItemSize = (int) (AppRepository.screenWidth / 3.25);
            ((RelativeLayout) mholder.itemView.findViewById(R.id.frameitem)).getLayoutParams().width = frameItemSize;
            ((RelativeLayout) mholder.itemView.findViewById(R.id.frameitem)).getLayoutParams().height = frameItemSize;

            // set frame size according to frame item size
            ((ImageView) mholder.itemView.findViewById(R.id.frame)).getLayoutParams().width = frameItemSize;
            ((ImageView) mholder.itemView.findViewById(R.id.frame)).getLayoutParams().height = frameItemSize;

            //Decode at reduced size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // inSampleSize 2 tells BitmapFactory to halve each dimension while decoding, which
            // cuts the pixel count to a quarter.
            o.inSampleSize = 2; //1/2 of original image
            //Decode resource
            Bitmap sticker = BitmapFactory.decodeResource(context.getResources(), frameId, o);
            ((ImageView) mholder.itemView.findViewById(R.id.frame)).setImageBitmap(sticker);
            // The listener carries the resource id rather than the position, so the callback
            // receives the sticker drawable directly.
            mholder.itemView.setOnClickListener(new StickerClickListener(this, frameId));

        } catch (Exception ex) {
            // Any failure in sizing, decoding or wiring the item is logged, and the rest of this
            // bind is skipped.
            new ErrorLogTask().execute("StickerAdapter - MyViewHolder", ex.getLocalizedMessage());
        }
    }


    @Override
    public final int getItemCount() {
        return frameIds.length;
    }
}
