/*
 * Loads the quotes into AppData.quotes through DbManager and shows one at a time in an outlined
 * CustomTextView. index tracks the current quote. One StyleSizeListener passes choices from
 * StyleAdapter and SizeAdapter on to the text view, swipes step index forward or back, and share
 * saves the quote area as a PNG that ShareActivity displays.
 */
package com.mvltrapps.transparentwaterfallphotoframes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import app.ui.AppData;
import app.ui.DbManager;
import app.ui.ErrorLogTask;
import app.ui.IntPair;
import app.ui.SizeAdapter;
import app.ui.StyleAdapter;
import app.ui.SwipeTouchListener;

/**
 * The quotes of the quotes database, one at a time: a swipe shows the next or previous one, the
 * lists set its style and size, and share hands its picture to ShareActivity.
 */
public final class QuoteActivity extends AppCompatActivity {
    /**
     * Always within 0 to count - 1 once showQuote has shown a quote.
     */
    private int index;

    /** Told of the style or size chosen in the lists. */
    public interface StyleSizeListener {
        void onStyleSelected(IntPair style);

        void onSizeSelected(int size);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote);
        DbManager dbManager = new DbManager(this);
        try {
            // If opening or loading fails, the error is logged and the screen still shows whatever
            // AppData.quotes already holds.
            dbManager.open();
            dbManager.loadQuotes();
        } catch (Exception e) {
            new ErrorLogTask().execute("QuoteActivity - open", e.getLocalizedMessage());
        }
        CustomTextView quote = findViewById(R.id.quote);
        // The stroke width that CustomTextView draws as the outline under the fill.
        quote.setTextWidth(6f);
        showQuote(0);
        StyleSizeListener listener = new StyleSizeListener() {
            @Override
            public void onStyleSelected(IntPair style) {
                // first becomes the fill colour and second the outline colour.
                quote.setTextColor(style.first);
                quote.setStrokeColor(style.second);
            }

            @Override
            public void onSizeSelected(int size) {
                // TextView.setTextSize(float) takes scaled pixels (sp).
                quote.setTextSize(size);
            }
        };
        ((RecyclerView) findViewById(R.id.styles)).setAdapter(new StyleAdapter(listener));
        ((RecyclerView) findViewById(R.id.sizes)).setAdapter(new SizeAdapter(listener));
        findViewById(R.id.quoteLayout).setOnTouchListener(new SwipeTouchListener(this) {
            @Override
            public void onSwipeLeft() {
                // Left shows the next quote and right the previous one; showQuote wraps both ends.
                showQuote(index + 1);
            }

            @Override
            public void onSwipeRight() {
                showQuote(index - 1);
            }
        });
        findViewById(R.id.share).setOnClickListener(v -> share());
    }

    /** Shows the quote at the given position, wrapping around at both ends. */
    private void showQuote(int position) {
        int count = AppData.quotes.size();
        if (count > 0) {
            // Adding count makes negative positions wrap: with 5 quotes, -1 gives (-1 + 5) % 5 = 4
            // and 5 gives 0. With no quotes, index and text stay unchanged.
            index = (position % count + count) % count;
            ((CustomTextView) findViewById(R.id.quote)).setText(AppData.quotes.get(index).text);
        }
    }

    private void share() {
        View area = findViewById(R.id.quoteLayout);
        try {
            // Before layout the size is 0, so createBitmap throws; the catch below logs that.
            Bitmap bitmap = Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888);
            area.draw(new Canvas(bitmap));
            // The same cache file is overwritten on every share.
            File file = new File(getCacheDir(), "quote.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // ShareActivity gets only the path and reads the PNG from it.
            startActivity(new Intent(this, ShareActivity.class).putExtra("path", file.getAbsolutePath()));
        } catch (Exception e) {
            new ErrorLogTask().execute("QuoteActivity - share", e.getLocalizedMessage());
        }
    }
}
