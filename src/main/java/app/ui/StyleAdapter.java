/*
 * Lists ten text styles in a RecyclerView and draws each item's name in its own colors, so each
 * entry previews its style. A tapped item passes its color pair to QuoteActivity's
 * StyleSizeListener through StyleItemClickListener. Names and color pairs are parallel arrays
 * built in the constructor and read at the same position.
 */
package app.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mvltrapps.transparentwaterfallphotoframes.CustomTextView;
import com.mvltrapps.transparentwaterfallphotoframes.QuoteActivity;
import com.mvltrapps.transparentwaterfallphotoframes.R;

public final class StyleAdapter extends RecyclerView.Adapter {

    /** Receives the style whose item was clicked. */
    public final QuoteActivity.StyleSizeListener onStyleSelected;

    /** The names shown for each style */
    public final String[] styleNames;

    /** The text and stroke colors of each style */
    public final IntPair[] styles;

    /**
     * Holds the view of a single style item.
     */
    public final class StyleViewHolder extends RecyclerView.ViewHolder {

        public StyleViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Creates a new adapter for this RecyclerView filled with this {@link #styleNames}
     */
    public StyleAdapter(QuoteActivity.StyleSizeListener navigateToNextScreen) {
        super();
        this.onStyleSelected = navigateToNextScreen;
        // Entry i names styles[i]. Both arrays must stay the same length, because getItemCount
        // counts styles while onBindViewHolder also indexes this one.
        this.styleNames = new String[] { "Style 1","Style 2","Style 3", "Style 4", "Style 5", "Style 6", "Style 7","Style 8","Style 9", "Style 10" };
        // Each IntPair holds the text color first and the stroke color second, both parsed from
        // hex strings with Color.parseColor; onBindViewHolder applies them in that order.
        this.styles = new IntPair[] {
                new IntPair(Color.parseColor("#ffffff"),Color.parseColor("#0523FD")),
                new IntPair(Color.parseColor("#ffffff"),Color.parseColor("#FD9005")),
                new IntPair(Color.parseColor("#FBFF00"),Color.parseColor("#FF0F00")),
                new IntPair(Color.parseColor("#FD9005"),Color.parseColor("#ffffff")),
                new IntPair(Color.parseColor("#000000"),Color.parseColor("#ffffff")),
                new IntPair(Color.parseColor("#FF0800"),Color.parseColor("#44fff6")),
                new IntPair(Color.parseColor("#ffffff"),Color.parseColor("#FF0800")),
                new IntPair(Color.parseColor("#445226"),Color.parseColor("#44fff6")),
                new IntPair(Color.parseColor("#445566"),Color.parseColor("#ffffff")),
                new IntPair(Color.parseColor("#00FFFF"),Color.parseColor("#ffffff")),
        };
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.style_item, parent, false);
        return new StyleViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final StyleViewHolder mholder = (StyleViewHolder) holder;
        // Both lookups run outside the try, so the position must be a valid index into both
        // arrays.
        final IntPair style = styles[position];
        final String styleName = styleNames[position];
        // Every item uses the same fixed 25f for setTextWidth; only the name and the colors vary
        // by position.
        try {
            ((CustomTextView) mholder.itemView.findViewById(R.id.style)).setText(styleName);
            ((CustomTextView) mholder.itemView.findViewById(R.id.style)).setTextColor(style.first);
            ((CustomTextView) mholder.itemView.findViewById(R.id.style)).setStrokeColor(style.second);
            ((CustomTextView) mholder.itemView.findViewById(R.id.style)).setTextWidth(25f);
            // The whole IntPair is handed to the listener, so the callback gets both colors rather
            // than an index.
            mholder.itemView.setOnClickListener(new StyleItemClickListener(this, style));
        } catch (Exception ex) {
            new ErrorLogTask().execute("CategoryAdapter - MyViewHolder", ex.getLocalizedMessage());
        }
    }

    @Override
    public final int getItemCount() {
        return styles.length;
    }
}
