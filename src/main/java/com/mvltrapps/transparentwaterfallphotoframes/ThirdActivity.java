/*
 * Shows the picture left in tempsave2.jpg in the cache directory and lets the user lay a border
 * image and stickers over it. One ImageChangeListener is shared by both RecyclerView adapters: a
 * border choice replaces the frame ImageView's resource, while a sticker choice decodes the
 * drawable and adds it to the StickerView. Text comes back from TextActivity through
 * onActivityResult and joins the same StickerView. The borders button toggles its own panel and
 * always hides the sticker panel, so after that button at most one of the two panels is open.
 */
package com.mvltrapps.transparentwaterfallphotoframes;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mvltrapps.stickerview.StickerView;

import java.io.File;

import app.ui.ActionClickListener;
import app.ui.BorderAdapter;
import app.ui.MenuClickListener;
import app.ui.NavigationClickListener;
import app.ui.OptionClickListener;
import app.ui.StickerAdapter;

/**
 * Decorating: the picture left in tempsave2.jpg under a border and stickers, with texts added as
 * stickers, saved into the Pictures folder.
 */
public final class ThirdActivity extends AppCompatActivity {
    /**
     * The request code onActivityResult matches against; a result with any other code is ignored
     * here.
     */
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
        ((ImageView) findViewById(R.id.photo)).setImageBitmap(BitmapFactory.decodeFile(new File(getCacheDir(), "tempsave2.jpg").getAbsolutePath()));
        // A border choice replaces the frame image, while each sticker choice adds one more
        // sticker. Stickers therefore pile up until the layer is reset.
        ImageChangeListener changeImage = new ImageChangeListener() {
            @Override
            public void onBorderSelected(int resId) {
                ((ImageView) findViewById(R.id.frame)).setImageResource(resId);
            }

            @Override
            public void onStickerSelected(int resId) {
                ((StickerView) findViewById(R.id.stickerview)).addSticker(BitmapFactory.decodeResource(getResources(), resId));
            }
        };
        ((RecyclerView) findViewById(R.id.stickers)).setAdapter(new StickerAdapter(this, changeImage));
        ((RecyclerView) findViewById(R.id.borders)).setAdapter(new BorderAdapter(changeImage));
        findViewById(R.id.stickersButton).setOnClickListener(new OptionClickListener(this, 1));
        findViewById(R.id.bordersButton).setOnClickListener(v -> {
            View borders = findViewById(R.id.border_Layout);
            // Each tap flips the border panel between shown and gone. The sticker panel is closed
            // whatever state it was in.
            borders.setVisibility(borders.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            findViewById(R.id.sticker_layout).setVisibility(View.GONE);
        });
        findViewById(R.id.text).setOnClickListener(new NavigationClickListener(this, 1));
        findViewById(R.id.reset).setOnClickListener(new MenuClickListener(this, 1));
        findViewById(R.id.save).setOnClickListener(new ActionClickListener(this, 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Text is added only when all four checks pass: matching request code, OK result, non-null
        // data and non-empty text. A cancelled TextActivity or an empty field leaves the sticker
        // layer unchanged.
        if (requestCode == requestCodeText && resultCode == RESULT_OK && data != null && !TextUtils.isEmpty(data.getStringExtra("text"))) {
            ((StickerView) findViewById(R.id.stickerview)).addText(data.getStringExtra("text"));
        }
    }
}
