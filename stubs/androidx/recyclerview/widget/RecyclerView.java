/*
 * Stand-in for AndroidX's RecyclerView, which no registry here serves: a linear layout that shows
 * one view for every item of its adapter. {@code d_2} and {@code z_2} are the adapter and the holder
 * under their generated names.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.e(this);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter {
        public abstract int getItemCount();

        public abstract ViewHolder e(ViewGroup parent);

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    public abstract static class d_2 extends Adapter {
        public abstract int a();

        @Override
        public abstract z_2 e(ViewGroup parent);

        public abstract void d(z_2 holder, int position);

        @Override
        public int getItemCount() {
            return a();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            d((z_2) holder, position);
        }
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static class z_2 extends ViewHolder {
        public final View a;

        public z_2(View itemView) {
            super(itemView);
            this.a = itemView;
        }
    }
}
