/*
 * Supplies a RecyclerView with eight drawing style buttons for Draw2Activity. Each bound item
 * shows its drawable, is sized from AppData.screenSize and gets a StyleClickListener that reports
 * the item's position to the StyleListener passed in. An error while binding one item is logged
 * and may leave that item only partly set up.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mvltrapps.transparentwaterfallphotoframes.Draw2Activity;
import com.mvltrapps.transparentwaterfallphotoframes.R;

public final class Style2Adapter extends RecyclerView.Adapter {
  /**
   * Both the item count and the position sent on click index this array.
   */
  public final Integer[] styles;
  public final Draw2Activity.StyleListener changeStyle;

  public Style2Adapter(Draw2Activity.StyleListener changeStyle) {
    super();
    this.changeStyle = changeStyle;
    this.styles = new Integer[]{R.drawable.button_1, R.drawable.button_2, R.drawable.button_3, R.drawable.button_4, R.drawable.button_5, R.drawable.button_6, R.drawable.button_7, R.drawable.button_8};
  }

  @Override
  public final int getItemCount() {
    return this.styles.length;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.styles_adapter, parent, false);
    return new Style2ViewHolder(view);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    int style = this.styles[position];

    try {
      ImageView styleView = (ImageView)holder.itemView.findViewById(R.id.styles);
      ViewGroup.LayoutParams layoutParams = styleView.getLayoutParams();
      // Width is half and height is a third of screenSize, set in place on the view's live layout
      // params: a screenSize of 1080 gives 540 by 360.
      layoutParams.width = AppData.screenSize / 2;
      styleView = (ImageView)holder.itemView.findViewById(R.id.styles);
      layoutParams = styleView.getLayoutParams();
      layoutParams.height = AppData.screenSize / 3;
      styleView = (ImageView)holder.itemView.findViewById(R.id.styles);
      styleView.setImageResource(style);
      // The position is captured at bind time and reaches the listener unchanged.
      holder.itemView.setOnClickListener(new StyleClickListener(this, position));
    } catch (Exception e) {
      ErrorLogTask errorLogTask = new ErrorLogTask();
      String[] errorData = new String[]{"StylesAdapter2 - MyViewHolder", e.getLocalizedMessage()};
      errorLogTask.execute(errorData);
    }

  }

  public final class Style2ViewHolder extends RecyclerView.ViewHolder {
    public Style2ViewHolder(View view) {
      super(view);
    }


  }
}
