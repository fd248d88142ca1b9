/*
 * On click, passes a style item's position, fixed when the item was bound, to the StyleListener
 * held by its Style2Adapter.
 */
package app.ui;

import android.view.View;

public final class StyleClickListener implements View.OnClickListener {
  public final Style2Adapter adapter;
  public final int position;

  public StyleClickListener(Style2Adapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }


  @Override
  public final void onClick(View view) {

    Style2Adapter style2Adapter = this.adapter;
    style2Adapter.changeStyle.onStyleSelected(position);
  }
}
