/*
 * Records each finger stroke as a Path, paired with its own Paint at the same index. A touch-down
 * starts a new path and paint in the current colour, and each move extends the last path. onDraw
 * replays all strokes in order.
 */
package com.mvltrapps.transparentwaterfallphotoframes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A drawing surface: each finger stroke is drawn in the brush colour of the style current when it
 * began.
 */
public final class MyView extends View {
    /** The brush colour of each style, as the button_N images show them. */
    private static final int[] COLORS = {0xFF000000, 0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFFFB8C00, 0xFF8E24AA, 0xFFFDD835, 0xFF00ACC1};
    private final List<Path> paths = new ArrayList<>();
    /**
     * A new Paint per stroke fixes each stroke's colour, so setStyle affects only strokes started
     * afterwards.
     */
    private final List<Paint> paints = new ArrayList<>();
    private int color = COLORS[0];

    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setStyle(int style) {
        // style indexes COLORS directly, so only 0 to 7 are valid; any other value throws
        // ArrayIndexOutOfBoundsException.
        color = COLORS[style];
    }

    /**
     * Does not redraw; call refresh afterwards to remove the strokes from the screen.
     */
    public final void clear() {
        paths.clear();
        paints.clear();
    }

    public final void refresh() {
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Path path = new Path();
            path.moveTo(event.getX(), event.getY());
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(8f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(color);
            paths.add(path);
            paints.add(paint);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !paths.isEmpty()) {
            paths.get(paths.size() - 1).lineTo(event.getX(), event.getY());
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }
}
