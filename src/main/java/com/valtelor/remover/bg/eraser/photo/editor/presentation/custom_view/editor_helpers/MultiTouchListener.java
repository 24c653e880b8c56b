/*
 * Attached as a view's touch listener, it writes translation, scale and rotation straight onto the
 * view. Every ACTION_MOVE maps the first two pointers into parent coordinates and compares them
 * with the points that the previous move saved in last. restart marks last as stale after any
 * finger goes down or up, so the first move after such a change only records positions instead of
 * making the view jump. The setters return this so they can be chained, and the optional callback
 * hears each initial press and the final release or cancel.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Drags the view with one finger, and scales and optionally rotates it with two. Finger positions
 * are taken in the parent's coordinates, so they do not shift as the view itself moves.
 */
public class MultiTouchListener implements View.OnTouchListener {

    private boolean rotationEnabled;
    private boolean handleTransparency;
    /**
     * Lower bound for the pinch scale; the upper bound, maxScale, is fixed at 10.
     */
    private float minScale = 0.5f;
    private final float maxScale = 10f;
    private OnTouchCallbackListener callbackListener;
    /**
     * The previous move's points as x0, y0, x1, y1 in parent coordinates; they are read only while
     * restart is false.
     */
    private final float[] last = new float[4];
    /**
     * True while last does not describe the current set of fingers, which holds from a press until
     * the first move.
     */
    private boolean restart = true;

    public interface OnTouchCallbackListener {
        void onTouchCallback(View v);

        void onTouchUpCallback(View v);
    }

    public MultiTouchListener enableRotation(boolean enable) {
        rotationEnabled = enable;
        return this;
    }

    public MultiTouchListener setHandleTransparency(boolean handle) {
        handleTransparency = handle;
        return this;
    }

    public MultiTouchListener setMinScale(float scale) {
        minScale = scale;
        return this;
    }

    public MultiTouchListener setOnTouchCallbackListener(OnTouchCallbackListener listener) {
        callbackListener = listener;
        return this;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press on a see-through pixel of an ImageView returns false, so this listener
                // does not claim the gesture, no drag starts and the callback is not told.
                if (handleTransparency && view instanceof ImageView
                        && isTransparent((ImageView) view, event.getX(), event.getY())) {
                    return false;
                }
                restart = true;
                if (callbackListener != null) {
                    callbackListener.onTouchCallback(view);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // A change in pointer count changes what the second point stands for, because with
                // one finger it repeats the first; comparing across that change would make the
                // view jump, so the next move only takes a new baseline.
                restart = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float[] now = parentPoints(view, event);
                if (!restart) {
                    move(view, now, event.getPointerCount() > 1);
                }
                // The new positions become the baseline even on the first move after a restart,
                // which is why that move shifts nothing.
                System.arraycopy(now, 0, last, 0, 4);
                restart = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (callbackListener != null) {
                    callbackListener.onTouchUpCallback(view);
                }
                break;
        }
        // Every other event is consumed, so the view keeps receiving the rest of the gesture.
        return true;
    }

    private void move(View view, float[] now, boolean twoFingers) {
        if (!twoFingers) {
            view.setTranslationX(view.getTranslationX() + now[0] - last[0]);
            view.setTranslationY(view.getTranslationY() + now[1] - last[1]);
            return;
        }
        // With two fingers the view follows their midpoint: if one finger moves 10 px right and
        // the other 30 px right, the view moves (10 + 30) / 2 = 20 px.
        view.setTranslationX(view.getTranslationX() + (now[0] + now[2] - last[0] - last[2]) / 2);
        view.setTranslationY(view.getTranslationY() + (now[1] + now[3] - last[1] - last[3]) / 2);
        Vector2D before = new Vector2D(last[2] - last[0], last[3] - last[1]);
        Vector2D after = new Vector2D(now[2] - now[0], now[3] - now[1]);
        float lengthBefore = before.length();
        // Fingers that coincide give a zero length, and skipping scale and rotation then avoids
        // dividing by zero.
        if (lengthBefore > 0 && after.length() > 0) {
            // The current scale is multiplied by the change in finger distance and then clamped:
            // at scale 2, a spread from 100 to 150 px gives 3, while at scale 8 a spread from 100
            // to 200 px gives 16, which is clamped to 10. scaleX drives both axes, so the two stay
            // equal.
            float scale = Math.max(minScale, Math.min(maxScale, view.getScaleX() * after.length() / lengthBefore));
            view.setScaleX(scale);
            view.setScaleY(scale);
            if (rotationEnabled) {
                // Vector2D.getAngle of the old and new finger vectors is added to the current
                // rotation, so each move builds on the last.
                view.setRotation(view.getRotation() + Vector2D.getAngle(before, after));
            }
        }
    }

    /**
     * The first two pointers in the parent's coordinates, as x0, y0, x1, y1.
     */
    private static float[] parentPoints(View view, MotionEvent event) {
        // With a single pointer, index 0 is used twice, so the second point copies the first.
        int second = event.getPointerCount() > 1 ? 1 : 0;
        float[] points = {event.getX(0), event.getY(0), event.getX(second), event.getY(second)};
        // The view's matrix applies its translation, scale and rotation, giving positions relative
        // to its left and top edges; adding those edges then gives parent coordinates.
        view.getMatrix().mapPoints(points);
        for (int i = 0; i < 4; i += 2) {
            points[i] += view.getLeft();
            points[i + 1] += view.getTop();
        }
        return points;
    }

    /**
     * True when the touch falls outside the drawn bitmap or on a pixel with zero alpha.
     */
    private static boolean isTransparent(ImageView view, float x, float y) {
        Drawable drawable = view.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // The image matrix works inside the padding, so the padding is removed before the point is
        // mapped back to drawable coordinates.
        float[] point = {x - view.getPaddingLeft(), y - view.getPaddingTop()};
        Matrix inverse = new Matrix();
        // If the image matrix cannot be inverted, inverse stays the identity and the point is used
        // unchanged.
        view.getImageMatrix().invert(inverse);
        inverse.mapPoints(point);
        Rect bounds = drawable.getBounds();
        // Scales drawable coordinates to bitmap pixels: with bounds 500 wide and a bitmap 1000
        // wide, drawable x 250 becomes pixel 500.
        int px = (int) ((point[0] - bounds.left) * bitmap.getWidth() / bounds.width());
        int py = (int) ((point[1] - bounds.top) * bitmap.getHeight() / bounds.height());
        // Points outside the bitmap count as transparent; otherwise the top byte of the ARGB
        // pixel, its alpha, decides.
        return px < 0 || py < 0 || px >= bitmap.getWidth() || py >= bitmap.getHeight()
                || bitmap.getPixel(px, py) >>> 24 == 0;
    }
}
