/*
 * Deletes the file or folder whose path arrives in the "path" extra. It then returns that same
 * path to the caller with RESULT_OK and closes the photo screen.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mvltrapps.transparentwaterfallphotoframes.PhotoActivity;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;

public final class DeleteClickListener implements View.OnClickListener {
  public final PhotoActivity activity;

  public DeleteClickListener(PhotoActivity activity) {
    this.activity =  activity;
  }

  @Override
  public final void onClick(View view) {
    PhotoActivity photoActivity = this.activity;

    // Requires the "path" extra; without it the path is null and the File constructor throws.
    File file = new File(photoActivity.getIntent().getStringExtra("path"));
    if (file.exists()) {
      // Walks the file tree and deletes every entry it visits.
      FileTreeWalk walk = FilesKt.walkBottomUp(file);
      Iterator<File> iterator = walk.iterator();
      outer:
      while (true) {
        boolean allDeleted = true;
        while (iterator.hasNext()) {
          File entry = iterator.next();
          // delete() runs before the flag is tested, so every entry is tried even after a failure;
          // allDeleted only records whether all deletions so far succeeded. Bottom-up order
          // removes a folder's children before the folder itself.
          if ((entry.delete() || !entry.exists()) && allDeleted) {
            continue outer;
          }
          allDeleted = false;
        }
        break;
      }
    }
    Intent intent = photoActivity.getIntent();
    intent.putExtra("path", photoActivity.getIntent().getStringExtra("path"));
    photoActivity.setResult(Activity.RESULT_OK, intent);
    photoActivity.finish();
  }

}
