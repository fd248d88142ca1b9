/*
 * Sends the image from getImageUri straight to one messaging app, chosen by package name, after
 * checking that the package is installed; if it is not, a short toast says so.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.mvltrapps.transparentwaterfallphotoframes.PhotoActivity;

public final class WhatsAppShareListener implements View.OnClickListener {
  public final PhotoActivity activity;


  public WhatsAppShareListener(PhotoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    PhotoActivity photoActivity = this.activity;
    boolean installed;

    try {
      // getPackageInfo throws NameNotFoundException for a package that is not installed, which is
      // how this check tells the two cases apart.
      photoActivity.getPackageManager().getPackageInfo("com.whatsapp", 0);
      installed = true;
    } catch (PackageManager.NameNotFoundException e) {
      installed = false;
    }

    if (installed) {
      try {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setPackage("com.whatsapp");
        intent.putExtra("android.intent.extra.STREAM", photoActivity.getImageUri());
        intent.setType("image/png");
        intent.putExtra("android.intent.extra.TEXT", "\n This Photo Created by using \nhttps://play.google.com/store/apps/details?id=" + photoActivity.getPackageName() + "\n\n");
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the image
        // URI.
        intent.addFlags(1);
        photoActivity.startActivity(intent);
      } catch (Exception e) {
        e.printStackTrace();
        ErrorLogTask errorLogTask = new ErrorLogTask();
        String[] errorData = new String[]{"PhotoActivity - Whatsappshare", String.valueOf(e.getMessage())};
        errorLogTask.execute(errorData);
      }
    } else {
      // Duration 0 is Toast.LENGTH_SHORT.
      Toast.makeText(photoActivity, "Whatsapp is not installed in your mobile.", 0).show();
    }

  }
}
