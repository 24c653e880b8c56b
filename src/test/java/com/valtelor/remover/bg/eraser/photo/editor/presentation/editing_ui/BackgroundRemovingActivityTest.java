/*
 * Robolectric tests, drawn with native graphics, for the background-removal editor. @Before hands
 * the screen a white photo with a red square through two statics. open builds the screen, lets
 * settle wait for segmentation, then finds the box of non-transparent pixels in the DrawingView's
 * final bitmap. stroke replays finger paths given in bitmap coordinates as touch events, and pixel
 * reads the result back. The tests cover erase, restore, lasso, auto, zoom, undo and redo, the
 * brush bars, the hand-off to edge smoothing, the leave prompt and a failed segmentation.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.DashboardActivity;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.DrawingView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundRemovingActivityTest {

    // The erase and restore brush sits this far above the finger (offset bar 225 - 150).
    private static final int BRUSH_OFFSET = 75;

    private BackgroundRemovingActivity activity;
    private DrawingView dv;
    // The red square's box in the drawing's bitmap, and its centre.
    private Rect shape;
    private int cx, cy;

    @Before
    public void photo() {
        // 100x80 white photo with a red 40x40 square in the middle; the crop screen hands it on
        // in both statics.
        Bitmap photo = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.WHITE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        canvas.drawRect(30, 20, 70, 60, red);
        // Both statics hold the same bitmap object, so recycling one in the failure test recycles
        // the other.
        DashboardActivity.croppedBitmap = photo;
        ImageFiltersActivity.auto_remove_bitmap = photo;
    }

    /** Opens the screen and waits for segmentation and the editor set-up after it. */
    private void open() {
        activity = Robolectric.buildActivity(BackgroundRemovingActivity.class).setup().get();
        settle();
        dv = activity.dv;
        Bitmap cut = dv.getFinalBitmap();
        // The box starts inverted, with left at the width and right at -1, so the first opaque
        // pixel sets it; Rect.union(x, y) then stretches it, which leaves right and bottom on the
        // last opaque column and row rather than one past them.
        shape = new Rect(cut.getWidth(), cut.getHeight(), -1, -1);
        for (int y = 0; y < cut.getHeight(); y++) {
            for (int x = 0; x < cut.getWidth(); x++) {
                if (Color.alpha(cut.getPixel(x, y)) > 0) shape.union(x, y);
            }
        }
        cx = shape.centerX();
        cy = shape.centerY();
    }

    /** Runs the main looper until the latest progress dialog's worker has dismissed it. */
    static void settle() {
        // A 5 s wall-clock cap means a dialog that never closes ends the loop and fails the later
        // assertions instead of hanging the test.
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The loop stops as soon as there is no dialog or the latest one has been dismissed.
            if (dialog == null || !dialog.isShowing()) break;
            SystemClock.sleep(20);
        } while (System.currentTimeMillis() < end);
        // One more idle runs whatever the dismissal posted after it, such as the editor set-up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /** A finger stroke through the given drawing points, lift pixels below them on screen. */
    private void stroke(float lift, int... points) {
        // All events share one down time, and event times step by the index so the moves arrive in
        // order.
        long t = SystemClock.uptimeMillis();
        float[] p = new float[2];
        for (int i = 0; i < points.length; i += 2) {
            p[0] = points[i];
            p[1] = points[i + 1];
            // Maps the point from the drawing's bitmap to view coordinates through the current
            // image matrix, so strokes land correctly at any fit or zoom.
            dv.getImageMatrix().mapPoints(p);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // lift is added to the screen y only, so with BRUSH_OFFSET the finger sits below the
            // point and the raised brush reaches it.
            dv.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, p[0], p[1] + lift, 0));
        }
        // The up event repeats the last point to end the path; points come as x,y pairs.
        dv.dispatchTouchEvent(MotionEvent.obtain(t, t + points.length, MotionEvent.ACTION_UP, p[0], p[1] + lift, 0));
    }

    private int pixel(int x, int y) {
        return dv.getFinalBitmap().getPixel(x, y);
    }

    @Test
    public void openingClearsThePlainBackgroundAndKeepsTheShape() {
        open();
        Bitmap cut = dv.getFinalBitmap();
        assertEquals(Color.RED, cut.getPixel(cx, cy));
        // The box is square to within 2 pixels and wider than a quarter of the picture (25 of
        // 100), so segmentation kept the whole square.
        assertEquals(shape.width(), shape.height(), 2);
        assertTrue(shape.width() > cut.getWidth() / 4);
        // Half way from the square to each side of the picture lies the photo's white.
        assertEquals(0, Color.alpha(cut.getPixel(shape.left / 2, cy)));
        assertEquals(0, Color.alpha(cut.getPixel((shape.right + cut.getWidth()) / 2, cy)));
        assertEquals(0, Color.alpha(cut.getPixel(cx, shape.top / 2)));
        assertEquals(0, Color.alpha(cut.getPixel(cx, (shape.bottom + cut.getHeight()) / 2)));
    }

    @Test
    public void eraseRestoreLassoAndAutoChangeTheirPixels() {
        open();
        click(R.id.erase_btn);
        stroke(BRUSH_OFFSET, cx, cy);
        assertEquals(0, Color.alpha(pixel(cx, cy)));
        // A point 3 pixels in from the corner is about 16 pixels from the centre on each axis,
        // outside the default brush, so it stays red.
        assertEquals(Color.RED, pixel(shape.left + 3, shape.top + 3));

        click(R.id.restore_btn);
        stroke(BRUSH_OFFSET, cx, cy);
        assertEquals(Color.RED, pixel(cx, cy));

        // A loop round the square's left half keeps that half only.
        click(R.id.lasso_btn);
        stroke(0, shape.left - 5, shape.top - 5, cx, shape.top - 5, cx, shape.bottom + 5,
                shape.left - 5, shape.bottom + 5, shape.left - 5, shape.top - 5);
        assertEquals(Color.RED, pixel(shape.left + 5, cy));
        // The loop runs 5 pixels outside the square and through its centre column, so the right
        // half falls outside it.
        assertEquals(0, Color.alpha(pixel(shape.right - 5, cy)));

        // A tap clears all the red joined to the tapped pixel.
        click(R.id.auto_btn);
        stroke(0, shape.left + 5, cy);
        // Auto works behind a progress dialog, so the result can be read only after settle.
        settle();
        assertEquals(0, Color.alpha(pixel(shape.left + 5, cy)));
        // A second point in the remaining left half, away from the tap, shows that the clearing
        // spread through the joined red.
        assertEquals(0, Color.alpha(pixel(cx - 5, shape.top + 5)));
    }

    @Test
    public void undoAndRedoStepThroughEditsAndEnableTheirButtons() {
        open();
        ImageView undo = activity.findViewById(R.id.undo_btn), redo = activity.findViewById(R.id.redo_btn);
        assertFalse(undo.isEnabled());
        assertFalse(redo.isEnabled());
        click(R.id.erase_btn);
        stroke(BRUSH_OFFSET, cx, cy);
        assertTrue(undo.isEnabled());

        click(R.id.undo_btn);
        // Waits out any progress dialog the undo raises before the pixel is read.
        settle();
        assertEquals(Color.RED, pixel(cx, cy));
        assertFalse(undo.isEnabled());
        assertTrue(redo.isEnabled());

        click(R.id.redo_btn);
        settle();
        assertEquals(0, Color.alpha(pixel(cx, cy)));
        assertTrue(undo.isEnabled());
        assertFalse(redo.isEnabled());
    }

    @Test
    public void zoomAndEmptyLassoLeaveThePictureAloneAndTheBarsSetTheBrush() {
        open();
        Bitmap before = dv.getFinalBitmap();
        click(R.id.zoom_btn);
        // In zoom mode a drag must leave every pixel unchanged.
        stroke(0, cx, cy, shape.left, cy);
        // A tap and a straight line enclose nothing.
        click(R.id.lasso_btn);
        stroke(0, cx, cy);
        stroke(0, shape.left, cy, shape.right, cy);
        // sameAs compares pixels, so neither the zoom drag nor the empty lasso strokes changed any
        // pixel, and none of them added a history entry that would enable undo.
        assertTrue(dv.getFinalBitmap().sameAs(before));
        assertFalse(activity.findViewById(R.id.undo_btn).isEnabled());

        // Radius bar 0 gives the smallest brush, offset bar 150 puts it under the finger.
        click(R.id.erase_btn);
        ((SeekBar) activity.findViewById(R.id.radius_seekbar)).setProgress(0);
        ((SeekBar) activity.findViewById(R.id.offset_seekbar)).setProgress(150);
        stroke(0, cx, cy);
        assertEquals(0, Color.alpha(pixel(cx, cy)));
        // A point 6 pixels right of the centre stays red, so the smallest brush reaches less than
        // 6 bitmap pixels from its centre.
        assertEquals(Color.RED, pixel(cx + 6, cy));
    }

    @Test
    public void doneOpensEdgeSmoothingWithTheEditedCutOut() {
        open();
        click(R.id.erase_btn);
        stroke(BRUSH_OFFSET, cx, cy);
        click(R.id.imgDone);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EdgesSmoothingActivity.class.getName(), next.getComponent().getClassName());
        // The screen is built from the very intent the editor started.
        EdgesSmoothingActivity smoothing = Robolectric.buildActivity(EdgesSmoothingActivity.class, next).setup().get();
        ImageView shown = smoothing.findViewById(R.id.main_img);
        Bitmap cutOut = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        assertEquals(0, Color.alpha(cutOut.getPixel(cx, cy)));
        // The cut-out carries the erased centre, the kept corner and the cleared background, so
        // the edited bitmap was passed on and not the original photo.
        assertEquals(Color.RED, cutOut.getPixel(shape.left + 3, shape.top + 3));
        assertEquals(0, Color.alpha(cutOut.getPixel(shape.left / 2, cy)));
    }

    @Test
    public void backAsksBeforeLeaving() {
        open();
        click(R.id.imgBackToolbar);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Stay", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedSegmentationSaysFailAndLeavesNoEditor() {
        // A recycled bitmap cannot be read, so the analyzer fails on it.
        ImageFiltersActivity.auto_remove_bitmap.recycle();
        activity = Robolectric.buildActivity(BackgroundRemovingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast shows that the analyzer's failure reached the screen; dv stays null because
        // the editor is never set up.
        assertEquals("Fail", ShadowToast.getTextOfLatestToast());
        // The waiting dialog does not stay up over the screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(activity.dv);

        click(R.id.imgDone);
        assertEquals("Please import image!!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With no picture handed on there is nothing to segment, and the screen is not blocked.
        ImageFiltersActivity.auto_remove_bitmap = null;
        activity = Robolectric.buildActivity(BackgroundRemovingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
