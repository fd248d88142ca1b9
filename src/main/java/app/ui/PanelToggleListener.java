/*
 * Toggles a panel on click, chosen by the mode given at construction. Mode 0 shows or hides the
 * drawing style panel of a Draw2Activity host. Any other mode toggles the frames panel of a
 * SecondActivity host and hides its brightness panel, so those two panels never show together.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.mvltrapps.transparentwaterfallphotoframes.Draw2Activity;
import com.mvltrapps.transparentwaterfallphotoframes.R;
import com.mvltrapps.transparentwaterfallphotoframes.SecondActivity;

public final class PanelToggleListener implements View.OnClickListener {
  public final int mode;
  public final AppCompatActivity host;

  public PanelToggleListener(AppCompatActivity host, int mode) {
    this.mode = mode;
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    // These are raw visibility codes, where 0 is VISIBLE and 8 is GONE: a visible panel becomes 8,
    // and a gone or invisible one becomes 0.
    int newVisibility = 0;
    switch(this.mode) {
      case 0:
        Draw2Activity drawActivity = (Draw2Activity)this.host;
        int visibility = drawActivity.findViewById(R.id.drawstyleLayout).getVisibility();
        LinearLayout styleLayout = (LinearLayout)drawActivity.findViewById(R.id.drawstyleLayout);
        if (visibility == 0) {
          newVisibility = 8;
        }

        styleLayout.setVisibility(newVisibility);
        break;
      default:
        SecondActivity secondActivity = (SecondActivity)this.host;
        int framesVisibility = secondActivity.findViewById(R.id.frames_Layout).getVisibility();
        if (framesVisibility == View.VISIBLE) {
          secondActivity.findViewById(R.id.frames_Layout).setVisibility(View.GONE);
        } else {
          secondActivity.findViewById(R.id.frames_Layout).setVisibility(View.VISIBLE);
        }

        secondActivity.findViewById(R.id.brightness_Layout).setVisibility(View.GONE);
    }

  }
}
