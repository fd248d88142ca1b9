/*
 * One click handler shared by two screens, which picks its action from the kind given at
 * construction. Kind 0 treats the owner as MainActivity and shares a text recommending the app,
 * with its store link, through the system chooser. Any other kind treats the owner as
 * ThirdActivity, toggles the sticker panel and hides the border panel, so opening stickers from
 * here also closes the border panel. A mismatched owner makes the cast throw.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;

import com.mvltrapps.transparentwaterfallphotoframes.MainActivity;
import com.mvltrapps.transparentwaterfallphotoframes.R;
import com.mvltrapps.transparentwaterfallphotoframes.ThirdActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    public OptionClickListener(ComponentActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;
    public final ComponentActivity owner;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            default:
                ThirdActivity thirdActivity = (ThirdActivity) this.owner;

                Intrinsics.checkNotNullParameter(thirdActivity, "this$0");
                // Only VISIBLE counts as shown; INVISIBLE and GONE both lead to VISIBLE, so an
                // invisible panel appears on the first tap.
                int visibility = thirdActivity.findViewById(R.id.sticker_layout).getVisibility();
                LinearLayout sticker_Layout = (LinearLayout) thirdActivity.findViewById(R.id.sticker_layout);
                if (visibility == View.VISIBLE) {
                    sticker_Layout.setVisibility(View.GONE);
                } else {
                    sticker_Layout.setVisibility(View.VISIBLE);
                }
                // The border panel is hidden whether the sticker panel was just opened or closed.
                thirdActivity.findViewById(R.id.border_Layout).setVisibility(View.GONE);
                return;
            case 0:
                MainActivity mainActivity = (MainActivity) this.owner;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    // The link is built from the running package name, so it points to this app's
                    // own store page, for example ending in "details?id=" followed by that
                    // package.
                    intent.putExtra("android.intent.extra.TEXT", "Hi Friends,\n I recommend you this application to decorate your photos more attractive.\nhttps://play.google.com/store/apps/details?id=" + mainActivity.getPackageName());
                    intent.setType("text/plain");
                    // createChooser shows the chooser every time, even when the user has set a
                    // default share target.
                    mainActivity.startActivity(Intent.createChooser(intent, "Send to..."));
                } catch (Exception e) {
                    new ErrorLogTask().execute(new String[]{"MainActivity-shareitBtnClick", e.getLocalizedMessage()});
                }
        }
    }
}
