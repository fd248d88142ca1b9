/*
 * Action 0 saves the drawing screen as an image and moves on. Saving renders the layout into a
 * bitmap, writes it as JPEG to a cache file, asks the media scanner to index the file and starts
 * ThirdActivity. Any other action asks a SecondActivity host to pick a photo and hides both of its
 * panels.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.mvltrapps.transparentwaterfallphotoframes.Draw2Activity;
import com.mvltrapps.transparentwaterfallphotoframes.R;
import com.mvltrapps.transparentwaterfallphotoframes.SecondActivity;
import com.mvltrapps.transparentwaterfallphotoframes.ThirdActivity;

import java.io.File;
import java.io.FileOutputStream;

public final class SaveClickListener implements View.OnClickListener {
  public final int action;
  public final AppCompatActivity host;

  public SaveClickListener( AppCompatActivity host, int action) {
    this.action = action;
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    switch(this.action) {
      case 0:
        Draw2Activity drawActivity = (Draw2Activity)this.host;
        drawActivity.findViewById(R.id.drawstyleLayout).setVisibility(View.GONE);

        try {
          // The bitmap takes the layout's current size. A layout that has not been measured yet
          // has a width or height of 0, which makes createBitmap throw, and the catch logs it.
          Bitmap bitmap = Bitmap.createBitmap(drawActivity.findViewById(R.id.layoutforsaving).getWidth(), drawActivity.findViewById(R.id.layoutforsaving).getHeight(), Bitmap.Config.ARGB_8888);
          Canvas canvas = new Canvas(bitmap);
          drawActivity.findViewById(R.id.layoutforsaving).draw(canvas);
          // The file name is the same every time, so each save overwrites the last one.
          File file = new File(drawActivity.getCacheDir().getAbsolutePath() + "/tempsave2.jpg");
          try (FileOutputStream fos = new FileOutputStream(file)) {
            // Quality 75 on JPEG's 0 to 100 scale. The stream is flushed, then closed by
            // try-with-resources before the scan is requested.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos);
            fos.flush();
          }
          Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + file.getAbsolutePath()));

          drawActivity.sendBroadcast(scanIntent);
          drawActivity.startActivity(new Intent(drawActivity, ThirdActivity.class));
        } catch (Exception e) {
          ErrorLogTask errorLogTask = new ErrorLogTask();
          String[] errorData = new String[]{"Draw2Activity - save", e.getLocalizedMessage()};
          errorLogTask.execute(errorData);
        }
        break;
      default:
        SecondActivity secondActivity = (SecondActivity)this.host;
        secondActivity.showPhotoSelectionDialog();
        secondActivity.findViewById(R.id.frames_Layout).setVisibility(View.GONE);
        secondActivity.findViewById(R.id.brightness_Layout).setVisibility(View.GONE);
    }

  }
}
