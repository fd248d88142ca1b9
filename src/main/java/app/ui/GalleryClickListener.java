/*
 * Handles the gallery button of SecondActivity's picture-source dialog. It launches the system
 * picker for any image type, with the result delivered to SecondActivity under requestCodeGallery,
 * and then closes the dialog held in the shared Ref holder.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.mvltrapps.transparentwaterfallphotoframes.SecondActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GalleryClickListener implements View.OnClickListener {

    public GalleryClickListener(SecondActivity activity, Ref.ObjectRef<AlertDialog> dialog) {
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
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("image/*");
            // Flag 2 is FLAG_GRANT_WRITE_URI_PERMISSION and flag 1 is
            // FLAG_GRANT_READ_URI_PERMISSION.
            intent.addFlags(2);
            intent.addFlags(1);
            activity.startActivityForResult(intent, activity.requestCodeGallery);
            // If no app can handle the pick intent, startActivityForResult throws, the dismiss is
            // skipped and the error is logged.
            dialog.element.dismiss();
        } catch (Exception e2) {
            new ErrorLogTask().execute(new String[]{"SecondActivity - galleryBtn click", e2.getLocalizedMessage()});
        }
    }
}
