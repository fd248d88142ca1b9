/*
 * Opens the feedback screen from the main screen on click; if starting it throws, the error goes
 * to ErrorLogTask with a fixed location tag and never reaches the click dispatcher.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mvltrapps.transparentwaterfallphotoframes.FeedbackActivity;
import com.mvltrapps.transparentwaterfallphotoframes.MainActivity;

public final class CommentsClickListener implements View.OnClickListener {
  public final MainActivity activity;

  public CommentsClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The activity itself is the Context used both to build the intent and to start it.
    Context context = this.activity;

    try {
      Intent intent = new Intent(context, FeedbackActivity.class);
      context.startActivity(intent);
    } catch (Exception e) {
      ErrorLogTask errorLogTask = new ErrorLogTask();
      String[] errorData = new String[]{"MainActivity-commentsBtnClick", e.getLocalizedMessage()};
      errorLogTask.execute(errorData);
    }

  }
}
