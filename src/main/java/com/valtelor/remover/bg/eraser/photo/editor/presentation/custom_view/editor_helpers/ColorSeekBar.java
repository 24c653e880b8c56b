/*
 * Draws a gradient bar with a round thumb and turns touches into a position from 0 to 100.
 * onSizeChanged lays out the bar and its gradient, and onDraw places the thumb from
 * colorBarPosition. onTouchEvent maps the finger's x onto a position through setColorBarPosition,
 * which clamps it, redraws and reports the blended colour to the listener.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.ColorUtils;

/**
 * A horizontal bar running from cool blue through white (the middle, position 50) to warm orange.
 * Dragging along it picks a position from 0 to 100 and reports the colour under the thumb.
 */
public class ColorSeekBar extends View {

    private static final int MAX_POSITION = 100;
    /**
     * The stops are evenly spaced both in the drawn gradient (null positions) and in getColor, so
     * the thumb's colour matches the bar beneath it.
     */
    private final int[] colors = {0xFF6FA8FF, Color.WHITE, 0xFFFFA04A};
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private final float barHeight;
    private final float thumbRadius;
    private int colorBarPosition = MAX_POSITION / 2;
    private OnColorChangeListener onColorChangeListener;

    public interface OnColorChangeListener {
        /**
         * alphaBarPosition is always passed as 0 by this view.
         */
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are given in dp and converted to pixels; at density 2 the bar is 12 px high and
        // the thumb radius is 22 px.
        barHeight = 6 * density;
        thumbRadius = 11 * density;
        thumbPaint.setStrokeWidth(3 * density);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        onColorChangeListener = listener;
    }

    public void setColorBarPosition(int position) {
        // The clamp makes drags past either end stick at that end. The listener is told on every
        // call, including programmatic ones.
        colorBarPosition = Math.max(0, Math.min(MAX_POSITION, position));
        invalidate();
        if (onColorChangeListener != null) {
            onColorChangeListener.onColorChangeListener(colorBarPosition, 0, getColor());
        }
    }

    private int getColor() {
        float f = (float) colorBarPosition / MAX_POSITION * (colors.length - 1);
        // The min keeps i at most 1, so i + 1 stays in range. For example, position 100 gives f =
        // 2, i = 1 and a ratio of 1, which is the last colour. Position 25 gives f = 0.5, an even
        // blend of blue and white.
        int i = Math.min((int) f, colors.length - 2);
        return ColorUtils.blendARGB(colors[i], colors[i + 1], f - i);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is tall enough for the thumb and its outline; at density 2 that is 44 + 6 = 50
        // px, plus padding.
        int height = (int) (2 * thumbRadius + thumbPaint.getStrokeWidth()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The bar is inset by the thumb radius plus the stroke width at each end, so the thumb
        // circle stays inside the view at positions 0 and 100.
        float left = getPaddingLeft() + thumbRadius + thumbPaint.getStrokeWidth();
        float right = w - getPaddingRight() - thumbRadius - thumbPaint.getStrokeWidth();
        float centerY = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom()) / 2f;
        barRect.set(left, centerY - barHeight / 2, right, centerY + barHeight / 2);
        barPaint.setShader(new LinearGradient(left, 0, right, 0, colors, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(barRect, barHeight / 2, barHeight / 2, barPaint);
        float x = barRect.left + barRect.width() * colorBarPosition / MAX_POSITION;
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(getColor());
        canvas.drawCircle(x, barRect.centerY(), thumbRadius, thumbPaint);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setColor(Color.GRAY);
        canvas.drawCircle(x, barRect.centerY(), thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // This keeps a scrolling parent from taking over the drag; the lock is released on
                // up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                // falls through
            case MotionEvent.ACTION_MOVE:
                // For example, with the bar running from x 30 to 230, a touch at x 130 gives (100
                // / 200) * 100 = 50.
                setColorBarPosition(Math.round((event.getX() - barRect.left) / barRect.width() * MAX_POSITION));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Always consuming the event keeps the rest of the gesture coming to this view.
        return true;
    }
}
