/*
 * Handles the camera button of SecondActivity's picture-source dialog. It makes sure a cache file
 * exists, asks a camera app to write its capture there through a FileProvider content URI, and
 * then closes the dialog. The result comes back to SecondActivity under its requestCodeCamera. The
 * dialog is read from the shared Ref holder at click time, so it can be assigned after this
 * listener is built.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.mvltrapps.transparentwaterfallphotoframes.R;
import com.mvltrapps.transparentwaterfallphotoframes.SecondActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CameraClickListener implements View.OnClickListener {
    public CameraClickListener(SecondActivity activity, Ref.ObjectRef<AlertDialog> dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public final SecondActivity activity;
    public final Ref.ObjectRef<AlertDialog> dialog;

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        try {
            // The same file name is used for every capture, so each new photo overwrites the
            // previous one in the cache directory.
            File file = new File(Intrinsics.stringPlus(activity.getCacheDir().getAbsolutePath(), "/photo.jpg"));
            if (!file.exists()) {
                file.createNewFile();
            }
            // A content URI is passed instead of a file path because the camera runs in another
            // app; the authority string has to match a provider declared for this app.
            Uri cameraFileUri = FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authorities), file);
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            intent.putExtra("output", cameraFileUri);
            activity.startActivityForResult(intent, activity.requestCodeCamera);
            // The dialog is dismissed only after the launch call returns; if anything above
            // throws, the dialog stays open and the error is logged.
            dialog.element.dismiss();
        } catch (Exception e2) {
            new ErrorLogTask().execute(new String[]{"SecondActivity - cameraBtn click", e2.getLocalizedMessage()});
            e2.printStackTrace();
        }
    }
}
