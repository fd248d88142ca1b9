package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.mvltrapps.transparentwaterfallphotoframes.Draw2Activity;
import com.mvltrapps.transparentwaterfallphotoframes.R;
import com.mvltrapps.transparentwaterfallphotoframes.SecondActivity;
import com.mvltrapps.transparentwaterfallphotoframes.ThirdActivity;

import java.io.File;
import java.io.FileOutputStream;

public final class SaveClickListener implements View.OnClickListener {
  public final int action;
  public final e.g_2 host;



  public SaveClickListener( e.g_2 host, int action) {
    this.action = action;
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    // Action 0 needs a Draw2Activity host, and any other value needs a SecondActivity.
    switch(this.action) {
      case 0:
        Draw2Activity drawActivity = (Draw2Activity)this.host;
        ((LinearLayout)drawActivity._$_findCachedViewById(R.id.drawstyleLayout)).setVisibility(View.GONE);

        try {
          // The bitmap takes layoutforsaving's current size. An unmeasured layout has width 0, so
          // createBitmap throws and the failure is logged.
          Bitmap bitmap = Bitmap.createBitmap(((FrameLayout)drawActivity._$_findCachedViewById(R.id.layoutforsaving)).getWidth(), ((FrameLayout)drawActivity._$_findCachedViewById(R.id.layoutforsaving)).getHeight(), Bitmap.Config.ARGB_8888);
          Canvas canvas = new Canvas(bitmap);
          ((FrameLayout)drawActivity._$_findCachedViewById(R.id.layoutforsaving)).draw(canvas);
          // Always overwrites the same cache file, tempsave2.jpg, written as JPEG at quality 75.
          File file = new File(drawActivity.getCacheDir().getAbsolutePath() + "/tempsave2.jpg");
          try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos);
            fos.flush();
          }
          // The broadcast and the next screen come only after the stream is flushed and closed.
          // ThirdActivity is not started if writing fails.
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
        // Other actions open the photo selection dialog and hide both panels so neither stays over
        // it.
        secondActivity.showPhotoSelectionDialog();
        ((LinearLayout)secondActivity._$_findCachedViewById(R.id.frames_Layout)).setVisibility(8);
        ((LinearLayout)secondActivity._$_findCachedViewById(R.id.brightness_Layout)).setVisibility(8);
    }

  }
}
