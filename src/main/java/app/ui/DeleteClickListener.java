package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mvltrapps.transparentwaterfallphotoframes.PhotoActivity;

import java.io.File;

public final class DeleteClickListener implements View.OnClickListener {
  public final PhotoActivity activity;

  public DeleteClickListener(PhotoActivity activity) {
    this.activity =  activity;
  }

  @Override
  public final void onClick(View view) {
    PhotoActivity photoActivity = this.activity;

    // The "path" extra must be present, since a null string makes the File constructor throw.
    File file = new File(photoActivity.getIntent().getStringExtra("path"));
    if (file.exists()) {
      // Walks the file tree and deletes every entry it visits.
      l6.a_2 walk = new l6.a_2(file);
      e6.a_2 iterator = walk.new b_2();
      outer:
      while (true) {
        boolean allDeleted = true;
        // Every entry is tried once. A failed delete only clears allDeleted and does not stop the
        // walk.
        while (iterator.hasNext()) {
          File entry = (File) iterator.next();
          if ((entry.delete() || !entry.exists()) && allDeleted) {
            continue outer;
          }
          allDeleted = false;
        }
        break;
      }
    }
    // RESULT_OK with the same path is always returned, whether or not anything was deleted.
    Intent intent = photoActivity.getIntent();
    intent.putExtra("path", photoActivity.getIntent().getStringExtra("path"));
    photoActivity.setResult(Activity.RESULT_OK, intent);
    photoActivity.finish();
  }

}
