/*
 * Lists fixed text sizes for QuoteActivity in a RecyclerView, with each row showing "Size N".
 * Tapping a row passes N to the StyleSizeListener through a SizeClickListener created when the row
 * is bound. The list is built once in the constructor, so the item count stays at 16.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mvltrapps.transparentwaterfallphotoframes.QuoteActivity;
import com.mvltrapps.transparentwaterfallphotoframes.R;

import kotlin.jvm.internal.Intrinsics;

public final class SizeAdapter extends RecyclerView.Adapter {

    public final QuoteActivity.StyleSizeListener navigator;
    /**
     * Sixteen values from 20 to 50 in steps of 2, so position i shows 20 + 2 * i; position 3 shows
     * 26.
     */
    public final Integer[] sizes;

    public SizeAdapter(QuoteActivity.StyleSizeListener navigator) {
        this.navigator = navigator;
        this.sizes = new Integer[]{20, 22, 24, 26, 28, 30, 32, 34, 36, 38, 40, 42, 44, 46, 48, 50};
    }

    @Override
    public final int getItemCount() {
        return sizes.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.size_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "v");
        return new SizeViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SizeViewHolder sizeViewHolder = (SizeViewHolder) holder;
        // The boxed Integer is unboxed here, so the listener receives a plain int.
        int currentSize = sizes[i];
        try {
            ((TextView) sizeViewHolder.itemView.findViewById(R.id.style)).setText(Intrinsics.stringPlus("Size ", currentSize));
            sizeViewHolder.itemView.setOnClickListener(new SizeClickListener(this, currentSize));
        } catch (Exception e) {
            // A failure is logged, and the row keeps whatever its recycled view last showed.
            new ErrorLogTask().execute(new String[]{"CategoryAdapter - MyViewHolder", e.getLocalizedMessage()});
        }
    }

    /**
     * The holder keeps no view fields of its own; the label is looked up through itemView on each
     * bind.
     */
    public final class SizeViewHolder extends RecyclerView.ViewHolder {

        public SizeViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(SizeAdapter.this, "this$0");
        }

    }
}
