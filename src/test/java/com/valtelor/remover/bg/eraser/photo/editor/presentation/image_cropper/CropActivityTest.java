/*
 * Robolectric tests for the crop screen, which shows DashboardActivity.pickedBitmap in a
 * CropImageView, turns it a quarter clockwise on each rotate tap and, on crop, stores the picture
 * inside the crop window in DashboardActivity.croppedBitmap before starting background removal and
 * finishing. The view is given a fixed size twice the photo's, so every view point is a photo
 * point doubled and dragged corners map to known photo pixels. The turn is kept in the static
 * CropActivity.ROTATE, so setUp zeroes it and the tests check that a crop or a back press leaves
 * no turn for the next screen.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.image_cropper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.DashboardActivity;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui.BackgroundRemovingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {

    // View size twice the photo's, so view point = 2 * photo point.
    private static final int VIEW_W = 200, VIEW_H = 160;

    @Before
    public void photo() {
        // 100x80 white photo with a red 40x40 square in its top-left corner.
        Bitmap photo = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.WHITE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        canvas.drawRect(0, 0, 40, 40, red);
        // The picked photo is the screen's input, read when it opens.
        DashboardActivity.pickedBitmap = photo;
        // Cleared so a result left by an earlier test cannot pass for this one's.
        DashboardActivity.croppedBitmap = null;
        // The rotation is static; a new app starts at 0.
        CropActivity.ROTATE = 0;
    }

    private static CropActivity open() {
        // Robolectric gives views no real size, so the crop view is measured and laid out by hand
        // at 200x160.
        CropActivity activity = Robolectric.buildActivity(CropActivity.class).setup().get();
        CropImageView view = activity.findViewById(R.id.cropImageView);
        view.measure(View.MeasureSpec.makeMeasureSpec(VIEW_W, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(VIEW_H, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, VIEW_W, VIEW_H);
        return activity;
    }

    private static Bitmap crop(CropActivity activity) {
        activity.findViewById(R.id.crop).performClick();
        // Idling lets work the crop posts to the main looper finish before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
        return DashboardActivity.croppedBitmap;
    }

    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void showsPickedPhotoAndCropsDraggedWindowForBackgroundRemoval() {
        CropActivity activity = open();
        CropImageView view = activity.findViewById(R.id.cropImageView);
        Bitmap screen = Bitmap.createBitmap(VIEW_W, VIEW_H, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        // View (40, 40) is photo (20, 20), inside the red square; view (160, 120) is photo (80,
        // 60), in the white area.
        assertEquals(Color.RED, screen.getPixel(40, 40));
        assertEquals(Color.WHITE, screen.getPixel(160, 120));

        // Window from photo (0, 0, 100, 80) dragged to (20, 10, 60, 50).
        drag(view, 0, 0, 40, 20);
        drag(view, VIEW_W, VIEW_H, 120, 100);
        Bitmap cropped = crop(activity);

        assertEquals(40, cropped.getWidth());
        assertEquals(40, cropped.getHeight());
        // Cropped (5, 5) is photo (25, 15), inside the square that reaches 40; cropped (35, 35) is
        // photo (55, 45), past it.
        assertEquals(Color.RED, cropped.getPixel(5, 5));
        assertEquals(Color.WHITE, cropped.getPixel(35, 35));
        // Cropping moves on to background removal and closes this screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BackgroundRemovingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachRotateTapTurnsThePhotoByAnotherQuarter() {
        CropActivity activity = open();
        activity.findViewById(R.id.rotate_btn).performClick();
        Bitmap quarter = crop(activity);
        // Clockwise: the square moves to the top-right corner of an 80x100 picture.
        assertEquals(80, quarter.getWidth());
        assertEquals(100, quarter.getHeight());
        // A quarter turn clockwise sends the photo's top-left corner to the top-right, so the
        // square covers columns 40 to 79 of the first rows.
        assertEquals(Color.RED, quarter.getPixel(70, 10));
        assertEquals(Color.WHITE, quarter.getPixel(10, 10));

        // The crop reset the rotation: two taps on a new screen turn it by half.
        activity = open();
        activity.findViewById(R.id.rotate_btn).performClick();
        activity.findViewById(R.id.rotate_btn).performClick();
        Bitmap half = crop(activity);
        // A half turn keeps the 100x80 size and sends the square to the bottom-right corner, so
        // (90, 70) is red.
        assertEquals(100, half.getWidth());
        assertEquals(80, half.getHeight());
        assertEquals(Color.RED, half.getPixel(90, 70));
        assertEquals(Color.WHITE, half.getPixel(10, 10));

        // A screen left with back after a tap does not carry its turn to the next one.
        activity = open();
        activity.findViewById(R.id.rotate_btn).performClick();
        activity.onBackPressed();
        activity = open();
        activity.findViewById(R.id.rotate_btn).performClick();
        // A single tap on the new screen still gives a quarter turn, with the square top-right.
        assertEquals(Color.RED, crop(activity).getPixel(70, 10));
    }
}
