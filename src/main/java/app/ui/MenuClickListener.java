package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.mvltrapps.stickerview.StickerView;
import com.mvltrapps.transparentwaterfallphotoframes.DrawActivity;
import com.mvltrapps.transparentwaterfallphotoframes.MainActivity;
import com.mvltrapps.transparentwaterfallphotoframes.R;
import com.mvltrapps.transparentwaterfallphotoframes.ThirdActivity;

import base.ScreenHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 opens DrawActivity from MainActivity. Any other value resets ThirdActivity's sticker view
 * and hides both tool panels. owner must be the matching activity type, or the cast throws
 * ClassCastException.
 */
public final class MenuClickListener implements View.OnClickListener {
    public MenuClickListener(ScreenHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;
    public final ScreenHolder owner;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            default:
                ThirdActivity thirdActivity = (ThirdActivity) this.owner;
                Intrinsics.checkNotNullParameter(thirdActivity, "this$0");

                ((StickerView) thirdActivity.findCachedView(R.id.stickerview)).reset();
                ((LinearLayout) thirdActivity.findCachedView(R.id.border_Layout)).setVisibility(View.GONE);
                ((LinearLayout) thirdActivity.findCachedView(R.id.sticker_layout)).setVisibility(View.GONE);
                return;
            case 0:
                MainActivity mainActivity = (MainActivity) this.owner;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                try {
                    // Only this start is guarded. Failures in the ThirdActivity branch leave
                    // onClick.
                    mainActivity.startActivity(new Intent(mainActivity, DrawActivity.class));
                } catch (Exception e) {
                    new ErrorLogTask().execute(new String[]{"MainActivity-draw_photo_BtnClick", e.getLocalizedMessage()});
                }
        }
    }
}
