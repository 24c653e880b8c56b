// Stands in for Android-Image-Cropper's CropImageView: a fitted image with a resizable crop window.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleSize;
    private final Matrix matrix = new Matrix();
    private Bitmap bitmap;
    // In bitmap pixels.
    private RectF cropRect;
    private float scale;
    private boolean dragLeft, dragTop, dragRight, dragBottom;
    private OnCropImageCompleteListener listener;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handleSize = 24 * density;
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(2 * density);
        outlinePaint.setColor(Color.WHITE);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        cropRect = bitmap == null ? null : new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        invalidate();
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.listener = listener;
    }

    /** Crops the window out of the bitmap and reports it to the listener on the main thread. */
    public void getCroppedImageAsync() {
        int left = Math.round(cropRect.left);
        int top = Math.round(cropRect.top);
        int width = Math.max(1, Math.round(cropRect.right) - left);
        int height = Math.max(1, Math.round(cropRect.bottom) - top);
        // The crop runs at once on the calling thread and only the report is posted, while the
        // library crops in a background task and then calls the listener on the main thread.
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
        new Handler(Looper.getMainLooper()).post(() -> listener.onCropImageComplete(this, new CropResult(cropped)));
    }

    private void fit() {
        scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        fit();
        canvas.drawBitmap(bitmap, matrix, null);
        RectF window = new RectF();
        matrix.mapRect(window, cropRect);
        canvas.drawRect(window, outlinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        fit();
        float[] point = {event.getX(), event.getY()};
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        inverse.mapPoints(point);
        float x = point[0];
        float y = point[1];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float reach = handleSize / scale;
                boolean alongX = x > cropRect.left - reach && x < cropRect.right + reach;
                boolean alongY = y > cropRect.top - reach && y < cropRect.bottom + reach;
                float toLeft = Math.abs(x - cropRect.left), toRight = Math.abs(x - cropRect.right);
                float toTop = Math.abs(y - cropRect.top), toBottom = Math.abs(y - cropRect.bottom);
                dragLeft = alongY && toLeft < reach && toLeft <= toRight;
                dragRight = alongY && !dragLeft && toRight < reach;
                dragTop = alongX && toTop < reach && toTop <= toBottom;
                dragBottom = alongX && !dragTop && toBottom < reach;
                // A touch inside the window but away from its edges is not taken, so the whole
                // window cannot be moved here, unlike the library, where dragging from inside
                // moves it.
                return dragLeft || dragRight || dragTop || dragBottom;
            case MotionEvent.ACTION_MOVE:
                // The window stays inside the bitmap and at least one pixel wide and high.
                if (dragLeft) {
                    cropRect.left = Math.max(0, Math.min(x, cropRect.right - 1));
                }
                if (dragRight) {
                    cropRect.right = Math.min(bitmap.getWidth(), Math.max(x, cropRect.left + 1));
                }
                if (dragTop) {
                    cropRect.top = Math.max(0, Math.min(y, cropRect.bottom - 1));
                }
                if (dragBottom) {
                    cropRect.bottom = Math.min(bitmap.getHeight(), Math.max(y, cropRect.top + 1));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragLeft = dragTop = dragRight = dragBottom = false;
                return true;
            default:
                return true;
        }
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Bitmap bitmap;

        CropResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }
}
