/*
 * Handles one button click whose effect depends on the action code given at construction: code 0
 * wipes the drawing surface of a Draw2Activity host, and any other code works on the brightness
 * panel of a SecondActivity host.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.mvltrapps.transparentwaterfallphotoframes.Draw2Activity;
import com.mvltrapps.transparentwaterfallphotoframes.MyView;
import com.mvltrapps.transparentwaterfallphotoframes.R;
import com.mvltrapps.transparentwaterfallphotoframes.SecondActivity;

public final class ActionClickListener2 implements View.OnClickListener {
  public final int action;
  public final AppCompatActivity host;

  public ActionClickListener2(AppCompatActivity host, int action) {
    this.action = action;
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    // The host is cast to the activity type that matches the code, so a host of the other type
    // throws ClassCastException; callers must pair code 0 with a Draw2Activity and every other
    // code with a SecondActivity.
    switch(this.action) {
      case 0:
        Draw2Activity drawActivity = (Draw2Activity)this.host;
        ((MyView)drawActivity.findViewById(R.id.drwingView)).clear();
        ((MyView)drawActivity.findViewById(R.id.drwingView)).refresh();
        break;
      default:
        SecondActivity secondActivity = (SecondActivity)this.host;
        // The brightness panel toggles while the frames
        // panel always hides, so the two never show together.
        if (secondActivity.findViewById(R.id.brightness_Layout).getVisibility() == View.VISIBLE) {
          secondActivity.findViewById(R.id.brightness_Layout).setVisibility(View.GONE);
        } else {
          secondActivity.findViewById(R.id.brightness_Layout).setVisibility(View.VISIBLE);
        }

        secondActivity.findViewById(R.id.frames_Layout).setVisibility(View.GONE);
    }

  }
}
