/*
 * One click handler shared by two screens, which picks its action from the kind given at
 * construction. Kind 0 treats the owner as MainActivity and opens the developer's page in the
 * store app, falling back to a web page when that app is absent. Any other kind treats the owner
 * as ThirdActivity, starts TextActivity for a result under requestCodeText and hides the sticker
 * and border panels. A mismatched owner makes the cast in onClick throw.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.mvltrapps.transparentwaterfallphotoframes.MainActivity;
import com.mvltrapps.transparentwaterfallphotoframes.R;
import com.mvltrapps.transparentwaterfallphotoframes.TextActivity;
import com.mvltrapps.transparentwaterfallphotoframes.ThirdActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public NavigationClickListener(ComponentActivity owner, int kind) {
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
                // startActivityForResult returns without waiting, so the panels are hidden right
                // away and are already gone when the text screen returns.
                thirdActivity.startActivityForResult(new Intent(thirdActivity, TextActivity.class), thirdActivity.requestCodeText);
                thirdActivity.findViewById(R.id.sticker_layout).setVisibility(View.GONE);
                thirdActivity.findViewById(R.id.border_Layout).setVisibility(View.GONE);
                return;
            case 0:
                MainActivity mainActivity = (MainActivity) this.owner;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                    // setPackage limits the intent to the store app, so startActivity throws
                    // ActivityNotFoundException when that app is not installed, which leads to the
                    // web fallback.
                    intent.setPackage("com.android.vending");
                    mainActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // This fallback call sits in a catch block, so an exception it throws is not
                    // caught by the next handler, which only covers the try block.
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://studio.example")));
                } catch (Exception e2) {
                    new ErrorLogTask().execute(new String[]{"MainActivity-appsBtnClick", e2.getLocalizedMessage()});
                }
        }
    }
}
