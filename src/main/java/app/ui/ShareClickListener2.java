/*
 * Opens the system chooser to send the image from getImageUri as a PNG stream, with a text line
 * holding a store link built from the app's package name; failures are logged.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.mvltrapps.transparentwaterfallphotoframes.PhotoActivity;

public final class ShareClickListener2 implements View.OnClickListener {
  public final PhotoActivity activity;

  public ShareClickListener2(PhotoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    PhotoActivity photoActivity = this.activity;

    try {
      Intent intent = new Intent();
      intent.setAction("android.intent.action.SEND");
      intent.putExtra("android.intent.extra.STREAM", photoActivity.getImageUri());
      intent.putExtra("android.intent.extra.TEXT", "\n This Photo Created by using \nhttps://play.google.com/store/apps/details?id=" + photoActivity.getPackageName() + "\n\n");
      intent.setType("image/png");
      photoActivity.startActivity(Intent.createChooser(intent, "Send to..."));
    } catch (Exception e) {
      ErrorLogTask errorLogTask = new ErrorLogTask();
      // String.valueOf turns a null message into the text "null", so the log array never holds
      // null.
      String[] errorData = new String[]{"PhotoActivity - moreshare", String.valueOf(e.getMessage())};
      errorLogTask.execute(errorData);
    }

  }
}
