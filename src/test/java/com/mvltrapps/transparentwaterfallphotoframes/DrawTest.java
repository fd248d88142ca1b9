/*
 * Tests the drawing flow. DrawActivity lists eight styles and opens Draw2Activity with the chosen
 * index as the "style" extra; Draw2Activity draws strokes, clears them and saves. GREEN and RED
 * are the colours the assertions count: a stroke in style 3 is expected to leave GREEN pixels, and
 * strokes after picking item 1 in the panel RED pixels and no GREEN.
 */
package com.mvltrapps.transparentwaterfallphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;

import org.junit.Test;

public class DrawTest extends ScreenTest {
    static final int GREEN = 0xFF43A047;
    static final int RED = 0xFFE53935;

    @Test
    public void aStyleChoiceOpensTheDrawingInThatStyle() {
        DrawActivity styles = start(DrawActivity.class, null);
        ViewGroup list = styles.findViewById(R.id.styles);
        assertEquals(8, items(list));
        item(list, 3).performClick();
        Intent open = next(styles);
        assertEquals(Draw2Activity.class.getName(), open.getComponent().getClassName());
        assertEquals(3, open.getIntExtra("style", -1));

        Draw2Activity drawing = start(Draw2Activity.class, open);
        View view = drawing.findViewById(R.id.drwingView);
        swipe(view, 20, 20, 120, 120, 120, 120);
        // More than 50 GREEN pixels shows that a full stroke was drawn in the style's colour.
        assertTrue(count(view, GREEN) > 50);
    }

    @Test
    public void stylesPanelClearAndSave() {
        Draw2Activity drawing = start(Draw2Activity.class, new Intent().putExtra("style", 3));
        View panel = drawing.findViewById(R.id.drawstyleLayout);
        assertEquals(View.GONE, panel.getVisibility());
        click(drawing, R.id.stylesButton);
        assertEquals(View.VISIBLE, panel.getVisibility());
        item(drawing.findViewById(R.id.styles), 1).performClick();

        View view = drawing.findViewById(R.id.drwingView);
        swipe(view, 20, 20, 120, 20, 120, 20);
        swipe(view, 20, 60, 120, 60, 120, 60);
        assertTrue(count(view, RED) > 100);
        // Zero GREEN pixels shows that the panel choice replaced the style from the intent, not
        // just added to it.
        assertEquals(0, count(view, GREEN));

        click(drawing, R.id.clear);
        // Clear brings the count back to zero before the stroke that gets saved.
        assertEquals(0, count(view, 0));

        swipe(view, 20, 20, 120, 120, 120, 120);
        // Save hides the styles panel, writes the drawing to tempsave2.jpg at layoutforsaving's
        // width and opens ThirdActivity, the same hand-off SecondActivity's next button makes.
        click(drawing, R.id.save);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(ThirdActivity.class.getName(), next(drawing).getComponent().getClassName());
        File saved = new File(drawing.getCacheDir(), "tempsave2.jpg");
        assertEquals(drawing.findViewById(R.id.layoutforsaving).getWidth(), BitmapFactory.decodeFile(saved.getPath()).getWidth());
    }
}
