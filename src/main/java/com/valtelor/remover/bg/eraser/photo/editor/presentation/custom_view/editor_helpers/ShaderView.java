/*
 * show stores the bitmap and the point and asks for a redraw, while hide clears the bitmap so that
 * onDraw draws nothing. onDraw sets the BitmapShader's matrix so the touched bitmap point lands at
 * the lens centre and clips to the lens circle. It then draws the shared
 * BackgroundRemovingActivity.bgCircleBit underneath, fills the lens from the shader and strokes
 * the outline and brush rings. The shader, matrix and path are reused from one draw to the next.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui.BackgroundRemovingActivity;

/**
 * Magnifier shown in a top corner while DrawingView is touched: the bitmap around the touch point,
 * zoomed ZOOM times, over the checkerboard, with the brush circle. It sits on the side away from
 * the finger.
 */
public class ShaderView extends View {

    private static final float ZOOM = 2;
    private final Paint shaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG), ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final Path circle = new Path();
    private Bitmap bitmap;
    private float x, y, radius;

    public ShaderView(Context context) {
        super(context);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4);
        ringPaint.setColor(Color.WHITE);
    }

    /**
     * x, y and radius are in bitmap pixels; a radius of 0 draws no brush circle.
     */
    public void show(Bitmap bitmap, float x, float y, float radius) {
        // The shader is rebuilt only for a different bitmap instance, so repeated calls during a
        // drag reuse it.
        if (bitmap != this.bitmap) shaderPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
        this.radius = radius;
        invalidate();
    }

    public void hide() {
        bitmap = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        // The lens radius is a sixth of the shorter side and the margin a fifth of that; a 1080 x
        // 1920 view gives r = 180, margin = 36 and cy = 216.
        float r = Math.min(getWidth(), getHeight()) / 6f, margin = r / 5;
        // x is compared with half the bitmap's width, not the view's: in the example, a touch in
        // the left half puts the lens centre at 1080 - 36 - 180 = 864, and any other touch puts it
        // at 216.
        float cx = x < bitmap.getWidth() / 2f ? getWidth() - margin - r : margin + r, cy = margin + r;
        matrix.setScale(ZOOM, ZOOM);
        // Scaling first and translating afterwards maps bitmap x to x * ZOOM + cx - x * ZOOM = cx,
        // and likewise y to cy, so the touch point sits at the lens centre.
        matrix.postTranslate(cx - x * ZOOM, cy - y * ZOOM);
        // getShader is never null here, because bitmap is non-null only after show has set a
        // shader, and hide leaves the shader in place.
        shaderPaint.getShader().setLocalMatrix(matrix);
        circle.reset();
        circle.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        // The checkerboard goes under the shader, so it shows through the transparent pixels of
        // the bitmap.
        if (BackgroundRemovingActivity.bgCircleBit != null) {
            canvas.drawBitmap(BackgroundRemovingActivity.bgCircleBit, null, new RectF(cx - r, cy - r, cx + r, cy + r), null);
        }
        // drawPaint fills the whole clip; with CLAMP, any part of the lens past the bitmap edge
        // repeats the edge pixels.
        canvas.drawPaint(shaderPaint);
        // Restoring before drawing the rings keeps their strokes from being cut in half by the
        // clip.
        canvas.restore();
        canvas.drawCircle(cx, cy, r, ringPaint);
        // The brush radius is multiplied by ZOOM to match the magnified pixels.
        if (radius > 0) canvas.drawCircle(cx, cy, radius * ZOOM, ringPaint);
    }
}
