/*
 * Robolectric tests, with native graphics, for the last editing screen, where colour adjustments,
 * flipping and saving happen. @Before composes a 60x40 grey picture with a red square and a blue
 * strip on the left, passes it through a static, waits for Glide to load it into imgMain and opens
 * the adjustment panel. shown renders imgMain to read a colour at a spot given as fractions, slide
 * picks a tool and sets its bar, and cancel checks the picture is back to grey and red. assertRgb
 * allows 3 per channel for rounding. The tests cover each adjustment, stacked tools, flip with
 * save, and a failed save.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.EditedImagesGalleryActivity;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.Methods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinalPhaseEditingOrShowFinalImageActivityTest {

    private static final int GREY = Color.rgb(128, 128, 128);
    private static final int RED = Color.rgb(200, 60, 60);
    // Where the 60x40 picture lands in the portrait view (fitCenter spans the width, centred):
    // a grey spot, the red square in the middle, the blue strip on the left and its mirror place.
    private static final float[] GREY_AT = {0.25f, 0.5f}, RED_AT = {0.5f, 0.5f},
            LEFT = {5 / 60f, 0.5f}, RIGHT = {55 / 60f, 0.5f};

    private FinalPhaseEditingOrShowFinalImageActivity activity;

    @Before
    public void openEditorOnComposedPicture() throws Exception {
        Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(GREY);
        Paint paint = new Paint();
        paint.setColor(RED);
        canvas.drawRect(20, 10, 40, 30, paint);
        paint.setColor(Color.BLUE);
        canvas.drawRect(0, 0, 10, 40, paint);
        FirstPhaseEditingActivity.viewToBitmap = picture;
        activity = Robolectric.buildActivity(FinalPhaseEditingOrShowFinalImageActivity.class).setup().get();
        // Glide hands over its own fitted copy of the picture from its worker threads.
        Request glide = (Request) activity.imgMain.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // Glide keeps its request in this view tag; polling it every 100 ms for at most 10 s waits
        // for the load to finish.
        for (int i = 0; i < 100 && !glide.isComplete(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(GREY, shown(GREY_AT));
        // Every test starts with the adjustment panel open.
        activity.findViewById(R.id.imgAdjustment).performClick();
    }

    /** The colour imgMain shows, colour filter included, at a spot given as fractions of its size. */
    private int shown(float[] at) {
        Bitmap screen = Bitmap.createBitmap(activity.imgMain.getWidth(), activity.imgMain.getHeight(), Bitmap.Config.ARGB_8888);
        activity.imgMain.draw(new Canvas(screen));
        // Fractions keep the spots correct whatever size the view is laid out at.
        return screen.getPixel((int) (at[0] * screen.getWidth()), (int) (at[1] * screen.getHeight()));
    }

    private void slide(int tool, int progress) {
        activity.findViewById(tool).performClick();
        activity.seekbar_adjust_color.setProgress(progress);
    }

    private static void assertRgb(int r, int g, int b, int color) {
        String message = "expected " + r + "," + g + "," + b + " but was " + Integer.toHexString(color);
        assertTrue(message, Math.abs(Color.red(color) - r) <= 3 && Math.abs(Color.green(color) - g) <= 3
                && Math.abs(Color.blue(color) - b) <= 3);
    }

    private void cancel() {
        activity.findViewById(R.id.img_cancel).performClick();
        assertEquals(GREY, shown(GREY_AT));
        assertEquals(RED, shown(RED_AT));
    }

    @Test
    public void eachAdjustmentChangesThePictureAsNamedAndCancelDropsIt() {
        slide(R.id.ll_img_brightness, 150);
        // Brightness 150 adds 50 to each channel, so grey 128 becomes 178.
        assertRgb(178, 178, 178, shown(GREY_AT));
        cancel();

        slide(R.id.ll_img_contrast, 150);
        // Contrast 150 stretches each channel by 1.5 about 128: grey stays 128, red 200 becomes
        // 128 + 72 × 1.5 = 236, and 60 becomes 128 − 68 × 1.5 = 26.
        assertRgb(128, 128, 128, shown(GREY_AT));
        assertRgb(236, 26, 26, shown(RED_AT));
        cancel();

        slide(R.id.ll_img_saturation, 0);
        // With no saturation the red square turns to a single grey level.
        assertRgb(90, 90, 90, shown(RED_AT));
        cancel();

        slide(R.id.ll_img_exposure, 150);
        assertRgb(181, 181, 181, shown(GREY_AT));
        cancel();

        // A quarter turn of the hue makes the red square green and leaves grey grey.
        slide(R.id.ll_img_hue, 150);
        assertRgb(128, 128, 128, shown(GREY_AT));
        int hue = shown(RED_AT);
        assertTrue(Integer.toHexString(hue), Color.green(hue) > Color.red(hue) + 30 && Color.green(hue) > Color.blue(hue) + 30);
        cancel();

        activity.findViewById(R.id.ll_img_temp).performClick();
        // The temperature tool has its own colour bar instead of seekbar_adjust_color; position
        // 100 warms grey toward red and 0 cools it toward blue.
        activity.seekbar_adjustTemp.setColorBarPosition(100);
        int warm = shown(GREY_AT);
        assertTrue(Integer.toHexString(warm), Color.red(warm) > 120 && Color.blue(warm) < 60);
        activity.seekbar_adjustTemp.setColorBarPosition(0);
        int cool = shown(GREY_AT);
        assertTrue(Integer.toHexString(cool), Color.blue(cool) > 120 && Color.red(cool) < 70);
        cancel();
    }

    @Test
    public void nextToolKeepsThePreviousResultAndCancelOnlyDropsItsOwn() {
        slide(R.id.ll_img_brightness, 150);
        slide(R.id.ll_img_saturation, 0);
        // Brightness is kept when saturation is picked: grey stays at 178, and the brightened red
        // (250,110,110) loses its colour to 140.
        assertRgb(178, 178, 178, shown(GREY_AT));
        assertRgb(140, 140, 140, shown(RED_AT));
        activity.findViewById(R.id.img_cancel).performClick();
        assertRgb(178, 178, 178, shown(GREY_AT));
        // Cancel drops only the saturation, which leaves the brightened red at 200+50, 60+50,
        // 60+50.
        assertRgb(250, 110, 110, shown(RED_AT));
    }

    @Test
    public void flipMirrorsAndDoneSavesThePngWithTheLiveAdjustmentAndOpensMyCreations() throws Exception {
        // LEFT is the middle of the 10-pixel blue strip, 5 of 60 across, and RIGHT is its mirror
        // at 55 of 60.
        assertEquals(Color.BLUE, shown(LEFT));
        activity.findViewById(R.id.imgFlipPhoto).performClick();
        // After the flip the left side shows grey and the blue strip sits at the mirrored spot.
        assertEquals(GREY, shown(LEFT));
        assertEquals(Color.BLUE, shown(RIGHT));
        // Brightness is left live, never applied with the save-effect button.
        slide(R.id.ll_img_brightness, 150);

        activity.findViewById(R.id.imgDone).performClick();
        Intent next = null;
        // The save runs off the main thread, so this polls up to 200 × 50 ms, that is 10 s, for
        // the gallery to be started.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(EditedImagesGalleryActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        File[] saved = new File(Methods.getDirectory("Image")).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        Bitmap png;
        try (FileInputStream in = new FileInputStream(saved[0])) {
            png = BitmapFactory.decodeStream(in);
        }
        // The PNG has the width of rlMain, the layout holding the picture, rather than that of the
        // 60-pixel source.
        assertEquals(activity.rlMain.getWidth(), png.getWidth());
        // Blue plus the live brightness of 50 gives 50,50,255 on the mirrored strip, and grey 128
        // gives 178, so the save includes both the flip and the adjustment that was never applied.
        assertRgb(50, 50, 255, png.getPixel((int) (RIGHT[0] * png.getWidth()), png.getHeight() / 2));
        assertRgb(178, 178, 178, png.getPixel((int) (LEFT[0] * png.getWidth()), png.getHeight() / 2));

        EditedImagesGalleryActivity gallery = Robolectric.buildActivity(EditedImagesGalleryActivity.class, next).setup().get();
        // The gallery lists the one file just saved.
        assertEquals(1, ((RecyclerView) gallery.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aSaveThatFailsSaysSoAndStaysInTheEditor() throws Exception {
        // A file where the Image folder should be, so the PNG cannot be written.
        File images = new File(Methods.getDirectory("Image"));
        // Deleting the folder and making a file with the same name leaves no folder to write into;
        // the delete succeeds only if the folder is empty.
        assertTrue(images.delete() && images.createNewFile());

        activity.findViewById(R.id.imgDone).performClick();
        // Waits up to 10 s for the saving dialog to close before the toast is read.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Can't save image.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
