/*
 * Shows one thumbnail per border in a RecyclerView and reports a tap through BorderClickListener,
 * which hands the chosen full-size border resource to ThirdActivity's ImageChangeListener. The
 * constructor fills two parallel arrays, borderIds and thumbIds, whose entries at the same index
 * describe the same border. The thumbnail is what gets drawn, and the border id is what is sent on
 * click. Each item's size is derived from AppRepository.screenWidth at bind time.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mvltrapps.transparentwaterfallphotoframes.R;
import com.mvltrapps.transparentwaterfallphotoframes.ThirdActivity;

/**
 * An adapter that shows the selectable borders as thumbnails, inflated from
 * {@code frame_item.xml}.
 *
 * <p>A click on an item passes the matching border resource to the
 * {@link ThirdActivity} callback.</p>
 */

public final class BorderAdapter extends RecyclerView.Adapter {

    /** Receives the resource id of the selected border. */
    public final ThirdActivity.ImageChangeListener onBorderSelected;

    /** Border resource ids */
    public final Integer[] borderIds;

    /** Thumbnail resource ids */
    public final Integer[] thumbIds;

    /**
     * Creates a new adapter for this RecyclerView filled with this {@link #borderIds}
     */
    public BorderAdapter(ThirdActivity.ImageChangeListener navigateToNextScreen) {
        super();
        this.onBorderSelected = navigateToNextScreen;
        // Index 0 is the no-border entry, and BorderClickListener replaces it with a transparent
        // image instead of reading this array. The 26 entries here must stay aligned with
        // thumbIds.
        borderIds = new Integer[] {
                R.drawable.br_no,
                R.drawable.br1, R.drawable.br2, R.drawable.br3, R.drawable.br4, R.drawable.br5,
                R.drawable.br6, R.drawable.br7, R.drawable.br8, R.drawable.br9, R.drawable.br10,
                R.drawable.br11, R.drawable.br12, R.drawable.br13, R.drawable.br14, R.drawable.br15,
                R.drawable.br16, R.drawable.br17, R.drawable.br18, R.drawable.br19, R.drawable.br20,
                R.drawable.br21, R.drawable.br22, R.drawable.br23, R.drawable.br24, R.drawable.br25
        };
        // Keep the same order and length as borderIds: getItemCount counts borderIds, but
        // bindBorder indexes this array by the same position.
        thumbIds = new Integer[] {
                R.drawable.br_no,
                R.drawable.brs1, R.drawable.brs2, R.drawable.brs3, R.drawable.brs4, R.drawable.brs5,
                R.drawable.brs6, R.drawable.brs7, R.drawable.brs8, R.drawable.brs9, R.drawable.brs10,
                R.drawable.brs11, R.drawable.brs12, R.drawable.brs13, R.drawable.brs14, R.drawable.brs15,
                R.drawable.brs16, R.drawable.brs17, R.drawable.brs18, R.drawable.brs19, R.drawable.brs20,
                R.drawable.brs21, R.drawable.brs22, R.drawable.brs23, R.drawable.brs24, R.drawable.brs25
        };
    }

    public final class BorderViewHolder extends RecyclerView.ViewHolder {

        public BorderViewHolder(View view) {
            super(view);
        }

        public final void bindBorder(int position) {
            try {
                // Integer division: a 1080-pixel-wide screen gives 216-pixel-wide items, so five
                // fit across.
                int borderItemSize = AppRepository.screenWidth / 5;
                //set borderItem size according to screen width
                ((RelativeLayout) itemView.findViewById(R.id.frameitem)).getLayoutParams().width = borderItemSize;
                // The chained assignment stores the height, 1.5 times the width (216 gives 324),
                // both in the layout params and in borderItemHeight, so the image gets the same
                // height.
                int borderItemHeight = ((RelativeLayout) itemView.findViewById(R.id.frameitem)).getLayoutParams().height = (int) (borderItemSize * 1.5);

                //set frame image size according to frame item size
                ((ImageView) itemView.findViewById(R.id.frame)).getLayoutParams().width = borderItemSize;
                ((ImageView) itemView.findViewById(R.id.frame)).getLayoutParams().height = borderItemHeight;

                ((ImageView) itemView.findViewById(R.id.frame)).setBackgroundResource(thumbIds[position]);

                // A new listener is set on each bind because holders are reused, and it captures
                // the position being bound.
                itemView.setOnClickListener(new BorderClickListener(position, BorderAdapter.this));
            } catch (Exception ex) {
                new ErrorLogTask().execute("BorderAdapter - MyViewHolder", ex.getLocalizedMessage());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.frame_item, parent, false);
        return new BorderViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BorderViewHolder mholder = (BorderViewHolder) holder;
        try {
            // bindBorder catches its own failures, so this catch logs anything else thrown from
            // the call under a separate tag.
            mholder.bindBorder(position);
        } catch (Exception ex) {
            new ErrorLogTask().execute("BorderAdapter - onBindViewHolder", ex.getLocalizedMessage());
        }
    }

    @Override
    public final int getItemCount() {
        return borderIds.length;
    }
}
