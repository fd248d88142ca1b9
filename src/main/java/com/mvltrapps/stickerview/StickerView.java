/*
 * Holds stickers as bitmaps, with a second list of their on-screen rectangles at the same indexes,
 * plus the index of the selected sticker. addSticker and addText place a sticker centred in the
 * view and select it. A touch-down selects the topmost sticker under the finger, and each move
 * shifts that sticker's rectangle by the finger's travel since the last event. onDraw paints the
 * stickers in list order, so later ones lie on top, then outlines the selected one.
 */
package com.mvltrapps.stickerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer of bitmap stickers over a picture. A tap selects the topmost sticker under the finger and
 * a drag moves it; while locked the view takes no touch.
 */
public class StickerView extends View {
    private final List<Bitmap> stickers = new ArrayList<>();
    /**
     * Kept the same length as stickers: index i is where sticker i is drawn and hit-tested.
     */
    private final List<RectF> bounds = new ArrayList<>();
    private final Paint selectionPaint = new Paint();
    /**
     * -1 means no sticker is selected; both onTouchEvent and onDraw test for selected >= 0.
     */
    private int selected = -1;
    private boolean locked;
    private float lastX;
    private float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setStrokeWidth(3f);
        selectionPaint.setColor(0xFF2196F3);
    }

    /** Adds a sticker in the middle of the view and selects it. */
    public void addSticker(Bitmap bitmap) {
        // Centres the bitmap: in a 400-pixel-wide view a 100-pixel-wide bitmap gets left (400 -
        // 100) / 2 = 150. Before layout the width is 0 and left becomes negative.
        float left = (getWidth() - bitmap.getWidth()) / 2f;
        float top = (getHeight() - bitmap.getHeight()) / 2f;
        stickers.add(bitmap);
        bounds.add(new RectF(left, top, left + bitmap.getWidth(), top + bitmap.getHeight()));
        selected = stickers.size() - 1;
        invalidate();
    }

    /** Adds a text as a sticker. */
    public void addText(String text) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(48f);
        paint.setColor(Color.YELLOW);
        paint.setShadowLayer(3f, 2f, 2f, Color.BLACK);
        // The bitmap is the measured text plus 8 pixels each way, leaving a 4-pixel margin around
        // the text for the shadow.
        Bitmap bitmap = Bitmap.createBitmap((int) paint.measureText(text) + 8, (int) paint.getFontSpacing() + 8, Bitmap.Config.ARGB_8888);
        // ascent() is negative, so 4 - ascent puts the baseline far enough down that the tallest
        // glyphs start 4 pixels from the top.
        new Canvas(bitmap).drawText(text, 4f, 4f - paint.ascent(), paint);
        addSticker(bitmap);
    }

    public void clearSelection() {
        selected = -1;
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** Removes every sticker. */
    public void reset() {
        stickers.clear();
        bounds.clear();
        clearSelection();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            // Returning false leaves the touch unhandled, so it can go to the views beneath.
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            selected = -1;
            // Scans from the last-added (topmost) sticker down and stops at the first hit. If no
            // rectangle contains the point, selection stays at -1.
            for (int i = stickers.size() - 1; i >= 0 && selected < 0; i--) {
                if (bounds.get(i).contains(event.getX(), event.getY())) {
                    selected = i;
                }
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && selected >= 0) {
            // Moves by the change since the previous event, which works because lastX and lastY
            // are also set on ACTION_DOWN.
            bounds.get(selected).offset(event.getX() - lastX, event.getY() - lastY);
        }
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < stickers.size(); i++) {
            // A null source rectangle draws the whole bitmap, scaled into its bounds.
            canvas.drawBitmap(stickers.get(i), null, bounds.get(i), null);
        }
        if (selected >= 0) {
            canvas.drawRect(bounds.get(selected), selectionPaint);
        }
    }
}
