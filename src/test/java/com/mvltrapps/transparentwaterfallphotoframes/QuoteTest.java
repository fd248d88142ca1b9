/*
 * Tests the quote screen. Quotes come from AppData's static list of twelve, horizontal swipes step
 * through them with wrap-around, and lists of styles and sizes restyle the CustomTextView. Sharing
 * renders quoteLayout to a file and hands its path to ShareActivity, which sends it as an image
 * stream.
 */
package com.mvltrapps.transparentwaterfallphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;

import app.ui.AppData;

public class QuoteTest extends ScreenTest {

    @Test
    public void quotesComeFromTheShippedDatabaseAndSwipesWrapAround() {
        QuoteActivity screen = start(QuoteActivity.class, null);
        // Twelve quotes, so stepping back from index 0 wraps to index 11.
        assertEquals(12, AppData.quotes.size());
        TextView quote = screen.findViewById(R.id.quote);
        assertEquals(AppData.quotes.get(0).text, quote.getText().toString());
        View area = screen.findViewById(R.id.quoteLayout);
        // A left-to-right swipe steps back, so from 0 it wraps to 11. The two right-to-left swipes
        // that follow go from 11 to 0 and then to 1.
        swipe(area, 50, 100, 150, 100, 250, 100);
        assertEquals(AppData.quotes.get(11).text, quote.getText().toString());
        swipe(area, 250, 100, 150, 100, 50, 100);
        swipe(area, 250, 100, 150, 100, 50, 100);
        assertEquals(AppData.quotes.get(1).text, quote.getText().toString());
        // A vertical swipe leaves the quote unchanged.
        swipe(area, 100, 50, 100, 150, 100, 250);
        assertEquals(AppData.quotes.get(1).text, quote.getText().toString());
    }

    @Test
    public void styleAndSizeListsRestyleTheQuote() {
        QuoteActivity screen = start(QuoteActivity.class, null);
        CustomTextView quote = screen.findViewById(R.id.quote);
        ViewGroup styles = screen.findViewById(R.id.styles);
        assertEquals(10, items(styles));
        assertEquals(Color.parseColor("#FD9005"), ((TextView) item(styles, 3)).getCurrentTextColor());
        // Style item 2 sets one text colour. Once the view has been idled, pixels of a second
        // colour also show on the quote, so a style sets more than the text colour.
        item(styles, 2).performClick();
        assertEquals(Color.parseColor("#FBFF00"), quote.getCurrentTextColor());
        idle();
        assertTrue(count(quote, Color.parseColor("#FF0F00")) > 0);

        ViewGroup sizes = screen.findViewById(R.id.sizes);
        assertEquals(16, items(sizes));
        assertEquals("Size 24", ((TextView) item(sizes, 2)).getText().toString());
        // Size item 2, labelled Size 24, sets a text size of 24.
        item(sizes, 2).performClick();
        assertEquals(24f, quote.getTextSize(), 0.01f);
    }

    @Test
    public void shareHandsTheQuotePictureToTheShareScreen() throws Exception {
        QuoteActivity screen = start(QuoteActivity.class, null);
        click(screen, R.id.share);
        Intent open = next(screen);
        assertEquals(ShareActivity.class.getName(), open.getComponent().getClassName());
        File picture = new File(open.getStringExtra("path"));
        // The picture is as wide as quoteLayout, so the whole quote area is captured.
        assertEquals(screen.findViewById(R.id.quoteLayout).getWidth(), BitmapFactory.decodeFile(picture.getPath()).getWidth());

        ShareActivity share = start(ShareActivity.class, open);
        assertNotNull(((ImageView) share.findViewById(R.id.photo)).getDrawable());
        click(share, R.id.share);
        // ShareActivity shares through a chooser. The send intent carries a stream URI served from
        // the same file, plus some text.
        Intent send = next(share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(servesFile(uri, picture.getPath()));
        assertNotEquals(null, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
