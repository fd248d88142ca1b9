package com.mvltrapps.transparentwaterfallphotoframes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view that draws its text with an outline: a stroke in the stroke colour and width, under
 * the fill in the text colour.
 */
public final class CustomTextView extends TextView {
    private int strokeColor = Color.BLACK;
    private float textWidth;

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    public final void setTextWidth(float width) {
        textWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(textWidth);
        paint.setColor(strokeColor);
        canvas.save();
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
        paint.setStyle(Paint.Style.FILL);
        super.onDraw(canvas);
    }
}
