/*
 * Reports the size bound to a row to its SizeAdapter's navigator when the row is tapped; the size
 * is fixed when the listener is created at bind time.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SizeClickListener implements View.OnClickListener {
    public SizeClickListener(SizeAdapter adapter, int size) {
        this.adapter = adapter;
        this.size = size;
    }

    public final SizeAdapter adapter;
    public final int size;

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.navigator.onSizeSelected(size);
    }
}
