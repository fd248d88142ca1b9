package com.mvltrapps.transparentwaterfallphotoframes;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mvltrapps.stickerview.StickerView;

import java.io.File;

import app.ui.ActionClickListener;
import app.ui.BorderAdapter;
import app.ui.MenuClickListener;
import app.ui.NavigationClickListener;
import app.ui.OptionClickListener;
import app.ui.StickerAdapter;
import e.g_2;

/**
 * Decorating: the picture left in tempsave2.jpg under a border and stickers, with texts added as
 * stickers, saved into the Pictures folder.
 */
public final class ThirdActivity extends g_2 {
    public final int requestCodeText = 3;

    /** Told of the border or sticker chosen in the panels. */
    public interface ImageChangeListener {
        void onBorderSelected(int resId);

        void onStickerSelected(int resId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);
        ((ImageView) findCachedView(R.id.photo)).setImageBitmap(BitmapFactory.decodeFile(new File(getCacheDir(), "tempsave2.jpg").getAbsolutePath()));
        ImageChangeListener changeImage = new ImageChangeListener() {
            @Override
            public void onBorderSelected(int resId) {
                ((ImageView) findCachedView(R.id.frame)).setImageResource(resId);
            }

            @Override
            public void onStickerSelected(int resId) {
                ((StickerView) findCachedView(R.id.stickerview)).addSticker(BitmapFactory.decodeResource(getResources(), resId));
            }
        };
        ((RecyclerView) findCachedView(R.id.stickers)).setAdapter(new StickerAdapter(this, changeImage));
        ((RecyclerView) findCachedView(R.id.borders)).setAdapter(new BorderAdapter(changeImage));
        findCachedView(R.id.stickersButton).setOnClickListener(new OptionClickListener(this, 1));
        findCachedView(R.id.bordersButton).setOnClickListener(v -> {
            View borders = findCachedView(R.id.border_Layout);
            borders.setVisibility(borders.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            findCachedView(R.id.sticker_layout).setVisibility(View.GONE);
        });
        findCachedView(R.id.text).setOnClickListener(new NavigationClickListener(this, 1));
        findCachedView(R.id.reset).setOnClickListener(new MenuClickListener(this, 1));
        findCachedView(R.id.save).setOnClickListener(new ActionClickListener(this, 1));
    }

    public final View findCachedViewById(int id) {
        return _$_findCachedViewById(id);
    }

    public final View findCachedView(int id) {
        return _$_findCachedViewById(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestCodeText && resultCode == RESULT_OK && data != null && !TextUtils.isEmpty(data.getStringExtra("text"))) {
            ((StickerView) findCachedView(R.id.stickerview)).addText(data.getStringExtra("text"));
        }
    }
}
