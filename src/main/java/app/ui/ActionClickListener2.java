package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.mvltrapps.transparentwaterfallphotoframes.Draw2Activity;
import com.mvltrapps.transparentwaterfallphotoframes.MyView;
import com.mvltrapps.transparentwaterfallphotoframes.R;
import com.mvltrapps.transparentwaterfallphotoframes.SecondActivity;

public final class ActionClickListener2 implements View.OnClickListener {
  public final int action;
  public final e.g_2 host;

  public ActionClickListener2(e.g_2 host, int action) {
    this.action = action;
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    // Action 0 needs a Draw2Activity host and wipes its drawing. Any other value needs a
    // SecondActivity, and a mismatched host throws ClassCastException.
    switch(this.action) {
      case 0:
        Draw2Activity drawActivity = (Draw2Activity)this.host;
        ((MyView)drawActivity._$_findCachedViewById(R.id.drwingView)).clear();
        ((MyView)drawActivity._$_findCachedViewById(R.id.drwingView)).refresh();
        break;
      default:
        SecondActivity secondActivity = (SecondActivity)this.host;
        // Visibility 0 is VISIBLE and 8 is GONE. The brightness panel toggles while the frames
        // panel always hides, so the two never show together.
        if (((LinearLayout)secondActivity._$_findCachedViewById(R.id.brightness_Layout)).getVisibility() == 0) {
          ((LinearLayout)secondActivity._$_findCachedViewById(R.id.brightness_Layout)).setVisibility(8);
        } else {
          ((LinearLayout)secondActivity._$_findCachedViewById(R.id.brightness_Layout)).setVisibility(0);
        }

        ((LinearLayout)secondActivity._$_findCachedViewById(R.id.frames_Layout)).setVisibility(8);
    }

  }
}
