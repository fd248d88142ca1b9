/*
 * Shares the picture from ShareActivity through the system chooser as a PNG stream, together with
 * a text line that carries this app's store link. The stream URI is read from the activity when
 * the click happens, not when the listener is built.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.mvltrapps.transparentwaterfallphotoframes.ShareActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
    public ShareClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    public final ShareActivity activity;

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.STREAM", activity.getShareUri());
            intent.putExtra("android.intent.extra.TEXT", "\n This Photo Created by using \nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n");
            intent.setType("image/png");
            activity.startActivity(Intent.createChooser(intent, "Send to..."));
        } catch (Exception e) {
            // getMessage can be null, and String.valueOf turns it into the text "null", so the log
            // entry always has a message.
            new ErrorLogTask().execute(new String[]{"ShareActivity - moreshare", String.valueOf(e.getMessage())});
        }
    }
}
