/*
 * Lets the user edit an image on a private copy of the bitmap, drawing on it in bitmap pixels
 * through canvas. onTouchEvent maps each touch through the inverse image matrix. It then paints
 * brush strokes as the finger moves, or on release runs the lasso or the auto clear, and feeds
 * shaderView the point while a finger is down. Undo and redo are two stacks of whole bitmaps.
 * Every edit pushes a copy first and empties redo, and show swaps bmp with a stack's top.
 * setImageBitmap must run before touches are enabled, since bmp and canvas start null.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui.BackgroundRemovingActivity;

import java.util.ArrayList;

/**
 * Eraser canvas. Modes: 0 zoom (touches pass through), 1 erase, 2 auto (clears the connected area
 * coloured like the tapped pixel), 3 lasso (keeps the inside of the loop), 4 restore (paints
 * BackgroundRemovingActivity.patternBMPshader back). Edits go into a mutable copy of the given
 * bitmap, and each edit first pushes a snapshot for undo.
 */
public class DrawingView extends AppCompatImageView {

    /**
     * This is the largest difference allowed per 8-bit channel, alpha included, between a pixel
     * and the tapped colour during the auto fill.
     */
    private static final int TOLERANCE = 30;
    public ProgressDialog pd;
    /**
     * Each entry is a full bitmap, so memory grows with every edit until setImageBitmap clears
     * both lists.
     */
    private final ArrayList<Bitmap> undo = new ArrayList<>(), redo = new ArrayList<>();
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG), restorePaint = new Paint(Paint.ANTI_ALIAS_FLAG), linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path lasso = new Path();
    private Bitmap bmp;
    private Canvas canvas;
    private int mode;
    private boolean touchClear, touching;
    // radius and offset are screen pixels; touchX, touchY is the brush centre in view coordinates.
    private float radius = 20, offset = 75, scale = 1, lastX, lastY, touchX, touchY;
    private ShaderView shaderView;
    private UndoRedoListener undoRedoListener;
    private ActionListener actionListener;

    public interface UndoRedoListener {
        void enableUndo(boolean enabled, int size);

        void enableRedo(boolean enabled, int size);
    }

    public interface ActionListener {
        void onActionCompleted(int type);

        void onAction(int type);
    }

    public DrawingView(Context context) {
        super(context);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        for (Paint p : new Paint[]{clearPaint, restorePaint}) {
            p.setStrokeCap(Paint.Cap.ROUND);
            p.setStrokeJoin(Paint.Join.ROUND);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.RED);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        undo.clear();
        redo.clear();
        // A new image drops all history. The mutable ARGB_8888 copy can be drawn on and has an
        // alpha channel for erasing.
        show(bitmap.copy(Bitmap.Config.ARGB_8888, true));
    }

    private void show(Bitmap b) {
        bmp = b;
        // canvas always wraps the bitmap on screen, so after undo or redo new strokes go to the
        // current state.
        canvas = new Canvas(b);
        super.setImageBitmap(b);
    }

    public Bitmap getFinalBitmap() {
        return bmp.copy(Bitmap.Config.ARGB_8888, true);
    }

    public void setMODE(int mode) {
        this.mode = mode;
    }

    public void enableTouchClear(boolean enable) {
        touchClear = enable;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * scale is the container's zoom; radius and offset are divided by it so the brush keeps its
     * size on screen.
     */
    public void updateOnScale(float scale) {
        this.scale = scale;
    }

    public void setShaderView(ShaderView shaderView) {
        this.shaderView = shaderView;
    }

    public void setUndoRedoListener(UndoRedoListener listener) {
        undoRedoListener = listener;
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    public void undoChange() {
        move(undo, redo);
    }

    public void redoChange() {
        move(redo, undo);
    }

    private void move(ArrayList<Bitmap> from, ArrayList<Bitmap> to) {
        if (from.isEmpty()) return;
        // The current bitmap moves to the other stack uncopied, which works because show replaces
        // bmp rather than drawing into it. For example, with undo [A, B] and bmp C, one undo
        // leaves bmp B, undo [A] and redo [C].
        to.add(bmp);
        show(from.remove(from.size() - 1));
        notifyUndoRedo();
    }

    private void save() {
        // The copy goes onto undo while bmp stays the one being drawn on; any new edit empties
        // redo.
        undo.add(bmp.copy(Bitmap.Config.ARGB_8888, true));
        redo.clear();
        notifyUndoRedo();
    }

    private void notifyUndoRedo() {
        if (undoRedoListener == null) return;
        undoRedoListener.enableUndo(!undo.isEmpty(), undo.size());
        undoRedoListener.enableRedo(!redo.isEmpty(), redo.size());
    }

    private void completed() {
        if (actionListener != null) actionListener.onActionCompleted(mode);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false in zoom mode, or while touch clearing is off, lets the touch reach the
        // parent.
        if (!touchClear || mode == 0) return false;
        boolean brush = mode == 1 || mode == 4;
        int action = e.getActionMasked();
        touchX = e.getX();
        // Brush modes move the centre offset/scale view pixels above the finger; for example,
        // offset 75 at zoom 1.5 puts it 50 px higher. Lasso and auto use the finger's own
        // position.
        touchY = e.getY() - (brush ? offset / scale : 0);
        Matrix inv = new Matrix();
        getImageMatrix().invert(inv);
        float[] p = {touchX, touchY};
        inv.mapPoints(p);
        // The radius is divided by the zoom and then mapped into bitmap pixels. For example,
        // radius 20 at zoom 2 is 10 view pixels; with the bitmap drawn at half size, that becomes
        // 20 bitmap pixels.
        float r = inv.mapRadius(radius / scale);
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            if (actionListener != null) actionListener.onAction(mode);
            lasso.reset();
            // The lasso is recorded in view coordinates and only mapped to the bitmap in
            // clearOutside.
            lasso.moveTo(touchX, touchY);
            // Starting from the touch point gives the first line zero length, so only the dot is
            // drawn.
            lastX = p[0];
            lastY = p[1];
            if (brush) {
                // One snapshot is taken per stroke, before any paint, so a single undo removes the
                // whole stroke.
                save();
                // The restore shader is read again for each stroke, so it follows whatever pattern
                // BackgroundRemovingActivity holds at that moment.
                restorePaint.setShader(BackgroundRemovingActivity.patternBMPshader);
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            lasso.lineTo(touchX, touchY);
        }
        if (brush && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) brush(p[0], p[1], r);
        if (action == MotionEvent.ACTION_UP) {
            // Auto clear runs only for a tap inside the bitmap; a tap outside it falls to the else
            // branch and only reports completion.
            if (mode == 2 && p[0] >= 0 && p[1] >= 0 && p[0] < bmp.getWidth() && p[1] < bmp.getHeight()) {
                autoClear((int) p[0], (int) p[1]);
            } else {
                if (mode == 3) clearOutside(inv);
                completed();
            }
        }
        // Both up and cancel end the touch, which hides the magnifier and the outline drawn in
        // onDraw.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) touching = false;
        if (shaderView != null) {
            if (touching) shaderView.show(bmp, p[0], p[1], brush ? r : 0);
            else shaderView.hide();
        }
        invalidate();
        return true;
    }

    private void brush(float x, float y, float r) {
        Paint paint = mode == 1 ? clearPaint : restorePaint;
        paint.setStyle(Paint.Style.FILL);
        // The filled circle marks the point, and the round-capped line of width 2r joins it to the
        // last point, so fast moves leave no gaps.
        canvas.drawCircle(x, y, r, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * r);
        canvas.drawLine(lastX, lastY, x, y, paint);
        lastX = x;
        lastY = y;
    }

    private void clearOutside(Matrix inv) {
        RectF bounds = new RectF();
        lasso.computeBounds(bounds, true);
        // A tap or a straight stroke encloses nothing and would clear the whole image.
        if (bounds.width() < 1 || bounds.height() < 1) return;
        Path path = new Path();
        // The loop is moved into bitmap coordinates and closed from its last point back to its
        // first.
        lasso.transform(inv, path);
        path.close();
        // Inverse filling clears every pixel outside the loop and keeps the inside.
        path.setFillType(Path.FillType.INVERSE_WINDING);
        save();
        clearPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, clearPaint);
    }

    /**
     * Fills on a worker thread behind pd; the pixels are written back and onActionCompleted is
     * called on the main thread.
     */
    private void autoClear(int x, int y) {
        // The snapshot is taken first, on the main thread, before the worker changes any pixel.
        save();
        Bitmap target = bmp;
        int w = target.getWidth(), h = target.getHeight();
        pd = ProgressDialog.show(getContext(), "", "Please wait...", true);
        new Thread(() -> {
            int[] px = new int[w * h];
            target.getPixels(px, 0, w, 0, 0, w, h);
            // y * w + x is the tapped pixel's index in the row-major array.
            floodClear(px, w, y * w + x);
            new Handler(Looper.getMainLooper()).post(() -> {
                target.setPixels(px, 0, w, 0, 0, w, h);
                invalidate();
                pd.dismiss();
                completed();
            });
        }).start();
    }

    private static void floodClear(int[] px, int w, int start) {
        // seed is read before any pixel is cleared, so every neighbour is compared with the
        // original tapped colour.
        int seed = px[start], top = 0;
        boolean[] seen = new boolean[px.length];
        // seen lets each index enter the stack at most once, so px.length slots are enough.
        int[] stack = new int[px.length];
        stack[top++] = start;
        seen[start] = true;
        while (top > 0) {
            int i = stack[--top];
            px[i] = Color.TRANSPARENT;
            // Left and right are blocked at row edges so the fill cannot wrap. For example, with w
            // = 4, index 4 (row 1, column 0) gets -1, 5, 0 and 8. Up or down values out of range
            // are dropped by the check below.
            int[] next = {i % w > 0 ? i - 1 : -1, i % w < w - 1 ? i + 1 : -1, i - w, i + w};
            for (int n : next) {
                if (n >= 0 && n < px.length && !seen[n] && similar(px[n], seed)) {
                    seen[n] = true;
                    stack[top++] = n;
                }
            }
        }
    }

    private static boolean similar(int a, int b) {
        for (int shift = 0; shift < 32; shift += 8) {
            // For example, a pixel with red 154 against a seed with red 128 and equal other
            // channels differs by 26, within TOLERANCE, so it is cleared.
            if (Math.abs((a >> shift & 255) - (b >> shift & 255)) > TOLERANCE) return false;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (!touching) return;
        // Dividing by the zoom keeps the outline 3 screen pixels wide.
        linePaint.setStrokeWidth(3 / scale);
        if (mode == 3) c.drawPath(lasso, linePaint);
        else if (mode == 1 || mode == 4) c.drawCircle(touchX, touchY, radius / scale, linePaint);
    }
}
