/*
 * One click handler shared by two screens, which picks its action from the kind given at
 * construction. Kind 0 treats the owner as MainActivity and opens DrawActivity. Any other kind
 * treats the owner as ThirdActivity, clears its sticker view and hides the border and sticker
 * panels. The owner has to be the class its kind expects, or the cast in onClick throws
 * ClassCastException.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.mvltrapps.stickerview.StickerView;
import com.mvltrapps.transparentwaterfallphotoframes.DrawActivity;
import com.mvltrapps.transparentwaterfallphotoframes.MainActivity;
import com.mvltrapps.transparentwaterfallphotoframes.R;
import com.mvltrapps.transparentwaterfallphotoframes.ThirdActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
    public MenuClickListener(ComponentActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;
    public final ComponentActivity owner;

    @Override
    public final void onClick(View v) {
        // The default branch is written first but runs for every kind except 0; case 0 is last, so
        // it needs no break.
        switch (this.kind) {
            default:
                ThirdActivity thirdActivity = (ThirdActivity) this.owner;
                Intrinsics.checkNotNullParameter(thirdActivity, "this$0");

                ((StickerView) thirdActivity.findViewById(R.id.stickerview)).reset();
                thirdActivity.findViewById(R.id.border_Layout).setVisibility(View.GONE);
                thirdActivity.findViewById(R.id.sticker_layout).setVisibility(View.GONE);
                return;
            case 0:
                MainActivity mainActivity = (MainActivity) this.owner;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                try {
                    // A failed launch is logged and the user stays on the main screen.
                    mainActivity.startActivity(new Intent(mainActivity, DrawActivity.class));
                } catch (Exception e) {
                    new ErrorLogTask().execute(new String[]{"MainActivity-draw_photo_BtnClick", e.getLocalizedMessage()});
                }
        }
    }
}
