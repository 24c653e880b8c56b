/*
 * Robolectric tests, with native graphics, for the edge-smoothing screen. @Before places in
 * statics what the removal editor leaves behind, a photo and a transparent cut-out holding the
 * same red square, and opens the screen. slide moves the blur slider, waits for the worker through
 * settle and returns the static result bitmap. feathered looks for a partly transparent pixel on
 * the row through the square. The tests check the blur threshold, that every blur starts again
 * from the cut-out, and that done writes a PNG and opens the next editor.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.SeekBar;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.Methods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EdgesSmoothingActivityTest {

    private EdgesSmoothingActivity activity;
    private SeekBar slider;

    @Before
    public void open() {
        // What the background removal screen leaves: the photo (white with a red 40x40 square)
        // and the cut-out drawing (the square on transparent).
        Bitmap photo = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        Bitmap cutOut = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(photo).drawColor(Color.WHITE);
        new Canvas(photo).drawRect(30, 20, 70, 60, red);
        new Canvas(cutOut).drawRect(30, 20, 70, 60, red);
        BackgroundRemovingActivity.orgBitmap = photo;
        BackgroundRemovingActivity.editedBitmap = cutOut;
        activity = Robolectric.buildActivity(EdgesSmoothingActivity.class).setup().get();
        slider = activity.findViewById(R.id.seekbar);
    }

    private Bitmap slide(int progress) {
        slider.setProgress(progress);
        BackgroundRemovingActivityTest.settle();
        return EdgesSmoothingActivity.bitmap;
    }

    /** Whether some pixel on the square's left edge row is partly transparent. */
    private static boolean feathered(Bitmap bitmap) {
        // Row 40 crosses the middle of the square, and x from 20 to 49 spans its left edge at 30,
        // from outside to inside.
        for (int x = 20; x < 50; x++) {
            int alpha = Color.alpha(bitmap.getPixel(x, 40));
            if (alpha > 0 && alpha < 255) return true;
        }
        return false;
    }

    @Test
    public void sliderAboveFiveFeathersTheEdgeAndFiveOrBelowShowsTheCutOut() {
        Bitmap six = slide(6);
        assertTrue(feathered(six));
        assertEquals(Color.RED, six.getPixel(50, 40));
        // Full red in the middle and nothing in a far corner: the blur softens the edge but keeps
        // the shape.
        assertEquals(0, Color.alpha(six.getPixel(5, 5)));

        // At 5 the screen shows the cut-out object itself, with no blur.
        assertSame(BackgroundRemovingActivity.editedBitmap, slide(5));
        assertFalse(feathered(EdgesSmoothingActivity.bitmap));

        // Each blur starts again from the cut-out: 15 and back to 6 gives the first 6.
        slide(15);
        assertTrue(slide(6).sameAs(six));
    }

    @Test
    public void doneSavesTheShownCutOutAndOpensTheEditor() throws Exception {
        slide(10);
        activity.findViewById(R.id.imgDone).performClick();
        BackgroundRemovingActivityTest.settle();

        // The test counts on the .CutOut folder being empty before the save, so exactly one new
        // PNG is found there.
        File[] saved = new File(Methods.getDirectory(".CutOut")).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        byte[] bytes = Files.readAllBytes(saved[0].toPath());
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(100, png.getWidth());
        assertEquals(80, png.getHeight());
        assertEquals(Color.RED, png.getPixel(50, 40));
        // The saved file is the 100x80 cut-out with the slider-10 blur, not the plain cut-out.
        assertTrue(feathered(png));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FirstPhaseEditingActivity.class.getName(), next.getComponent().getClassName());
    }
}
