/*
 * Supplies a RecyclerView with the same eight style buttons for DrawActivity, sizing each from
 * AppData.screenSize. It keeps the StyleListener it is given. Each item's click goes to an
 * AdapterClickListener built from this adapter, the item's position and the code 1. An error while
 * binding one item is logged.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mvltrapps.transparentwaterfallphotoframes.DrawActivity;
import com.mvltrapps.transparentwaterfallphotoframes.R;

public final class StyleAdapter2 extends RecyclerView.Adapter {
  public final Integer[] styles;
  public final DrawActivity.StyleListener changeStyle;

  public StyleAdapter2(DrawActivity.StyleListener changeStyle) {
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
    return new StyleViewHolder(view);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    int style = this.styles[position];

    try {
      ImageView styleView = (ImageView)holder.itemView.findViewById(R.id.styles);
      ViewGroup.LayoutParams layoutParams = styleView.getLayoutParams();
      // Half of screenSize wide and a third of it tall, so a screenSize of 720 gives 360 by 240.
      layoutParams.width = AppData.screenSize / 2;
      styleView = (ImageView)holder.itemView.findViewById(R.id.styles);
      layoutParams = styleView.getLayoutParams();
      layoutParams.height = AppData.screenSize / 3;
      styleView = (ImageView)holder.itemView.findViewById(R.id.styles);
      styleView.setImageResource(style);
      // Every item passes the same code 1; AdapterClickListener decides what a click does.
      holder.itemView.setOnClickListener(new AdapterClickListener(this, position, 1));
    } catch (Exception e) {
      ErrorLogTask errorLogTask = new ErrorLogTask();
      String[] errorData = new String[]{"StylesAdapter - MyViewHolder", e.getLocalizedMessage()};
      errorLogTask.execute(errorData);
    }

  }

  public final class StyleViewHolder extends RecyclerView.ViewHolder {
    /**
     * Constant 0 for this holder's view type; onCreateViewHolder ignores viewType and always
     * builds this holder.
     */
    public static final int viewType = 0;

    public StyleViewHolder(View view) {
      super(view);
    }


  }
}
