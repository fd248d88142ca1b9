package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.mvltrapps.stickerview.StickerView;
import com.mvltrapps.transparentwaterfallphotoframes.MainActivity;
import com.mvltrapps.transparentwaterfallphotoframes.PhotoActivity;
import com.mvltrapps.transparentwaterfallphotoframes.R;
import com.mvltrapps.transparentwaterfallphotoframes.SecondActivity;
import com.mvltrapps.transparentwaterfallphotoframes.ThirdActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A {@link android.view.View.OnClickListener} shared by two screens: action 0 opens
 * {@link SecondActivity} from {@link MainActivity}, any other action saves the edited
 * photo of {@link ThirdActivity} and shows it in {@link PhotoActivity}.
 */
public final class ActionClickListener implements View.OnClickListener {

    /** Selects the action that runs on click. */
    public final int index;
    /**
     * The owning screen. It is cast to MainActivity for action 0 and to ThirdActivity for any
     * other index, so host and index must match or the click throws ClassCastException.
     */
    public final AppCompatActivity host;

    /**
     * Creates a new click listener for the action identified by the given index.
     */
    public ActionClickListener(AppCompatActivity host, int actionIndex) {
        this.index = actionIndex;
        this.host = host;
    }

    @Override
    public final void onClick(View ignored) {
        switch (index) {
            case 0: {
                // This cast is outside the try, so a wrong host type is not logged here.
                MainActivity activity = (MainActivity) host;
                try {
                    activity.startActivity(new Intent(activity, SecondActivity.class));
                } catch (Exception ex) {
                    // A failed start is only logged under this tag, and the click does nothing
                    // else.
                    new ErrorLogTask().execute("MainActivity-startBtnClick", ex.getLocalizedMessage());
                }
                return;
            }
            default: {
                // Also cast outside the try. The panels are hidden and the sticker view locked and
                // cleared before the draw, so the bitmap is taken in that state.
                ThirdActivity activity = (ThirdActivity) host;
                activity.findViewById(R.id.sticker_layout).setVisibility(View.GONE);
                activity.findViewById(R.id.border_Layout).setVisibility(View.GONE);
                try {
                    ((StickerView) activity.findViewById(R.id.stickerview)).setLocked(true);
                    ((StickerView) activity.findViewById(R.id.stickerview)).clearSelection();
                    // Render the framed photo into a bitmap
                    Bitmap bitmap = Bitmap.createBitmap(activity.findViewById(R.id.layoutforsaving).getWidth(),
                            activity.findViewById(R.id.layoutforsaving).getHeight(), Bitmap.Config.ARGB_8888);
                    activity.findViewById(R.id.layoutforsaving).draw(new Canvas(bitmap));
                    // getExternalFilesDir returns null when shared storage is unavailable. The
                    // resulting exception on the next line is caught by the outer catch, and
                    // nothing is saved.
                    File externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    String absolutePath = externalFilesDir.getAbsolutePath();
                    File directory = new File(absolutePath);
                    // If the directory still cannot be created, opening the stream below throws
                    // and the outer catch logs it.
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    // Save it as a timestamped JPEG
                    String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
                    // The pattern gives a 14-digit name with one-second resolution. Two saves in
                    // the same second share a name, and the second save overwrites the first.
                    File imageFile = new File(directory, fileName);
                    FileOutputStream stream = new FileOutputStream(imageFile);
                    // The stream is closed on every path. A failed write deletes the partial file,
                    // and the outer catch logs it.
                    try (stream) {
                        // Quality 75 on the 0–100 scale. JPEG stores no alpha, so transparent
                        // pixels of the ARGB_8888 bitmap are not kept.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream);
                        // The file is flushed and closed before the broadcast and before its path
                        // is handed on, so readers see the complete image.
                        stream.flush();
                    } catch (Exception ex) {
                        imageFile.delete();
                        throw ex;
                    }
                    // This is a separate try, so a failed media scan is only logged and the saved
                    // photo still opens.
                    try {
                        // Let the media scanner pick up the new image
                        Uri uri = Uri.parse("file://" + imageFile.getAbsolutePath());
                        activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
                    } catch (Exception ex) {
                        new ErrorLogTask().execute("ThirdActivity - save-sendBroadcast", ex.getLocalizedMessage());
                    }
                    Intent intent = new Intent(activity, PhotoActivity.class);
                    // PhotoActivity receives the absolute path under "path" and the flag "home"
                    // set to true.
                    intent.putExtra("path", imageFile.getAbsolutePath());
                    intent.putExtra("home", true);
                    activity.startActivity(intent);
                } catch (Exception ex) {
                    // Any failure while rendering, writing or starting PhotoActivity is logged
                    // with its message, and no screen is opened.
                    new ErrorLogTask().execute("ThirdActivity - save", ex.getLocalizedMessage());
                }
                return;
            }
        }
    }
}
