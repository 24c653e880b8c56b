/*
 * Drives the dashboard's buttons, picker results and back prompt under Robolectric with native
 * graphics, so real bitmaps can be encoded, decoded and sampled. Each pick goes through pick,
 * which clicks a button and checks the image picker intent that click started. The result is then
 * fed back with receiveResult, and the main looper is idled so any work posted while handling it
 * completes. The outcome is read from the static pickedBitmap, which tests preset to a marker
 * bitmap so they can see whether anything replaced it.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.image_cropper.CropActivity;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.privacy_policy.PrivacyPolicyCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardActivityTest {

    /**
     * Clicks the view with this id and checks that the next started intent asks for any image
     * content. If the click started nothing, the intent is null and the test fails on getAction.
     */
    private static Intent pick(DashboardActivity activity, int id) {
        activity.findViewById(id).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        return picker;
    }

    @Test
    public void pickedPhotoWithExifRotationArrivesUprightInCrop() throws Exception {
        // A 40x20 landscape picture, red on the left half, stored with "rotate 90" in its EXIF.
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        canvas.drawRect(0, 0, 20, 20, red);
        // Written to the app's cache directory so the dashboard can open it through a plain file
        // Uri.
        File file = File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG shifts colours slightly, which is why the checks below use thresholds instead
            // of exact values.
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        // Only the tag changes. The stored pixels stay 40 wide and 20 high, so an upright result
        // can only come from reading this tag.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        // Cleared so that a bitmap left by another test cannot satisfy the checks below.
        DashboardActivity.pickedBitmap = null;
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Intent picker = pick(activity, R.id.remove_bg_btn_iv);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap upright = DashboardActivity.pickedBitmap;
        // Width and height swap: the stored 40x20 becomes 20x40 once turned 90 degrees.
        assertEquals(20, upright.getWidth());
        assertEquals(40, upright.getHeight());
        // Turned clockwise, the left (red) half ends up on top.
        assertTrue(Color.red(upright.getPixel(10, 5)) > 200 && Color.blue(upright.getPixel(10, 5)) < 60);
        // Point (10, 35) lies in the lower half, which comes from the blue right side of the
        // original.
        assertTrue(Color.blue(upright.getPixel(10, 35)) > 200 && Color.red(upright.getPixel(10, 35)) < 60);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Crop opens only after a picture has been decoded; the other tests show nothing starting
        // when decoding fails or the pick is cancelled.
        assertEquals(CropActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void buttonsStartWhatTheyNameAndCancelledPickChangesNothing() {
        Bitmap earlier = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // A marker bitmap: if it is still here after the cancelled pick, nothing replaced it.
        DashboardActivity.pickedBitmap = earlier;
        // This static flag starts false, so the later check shows that the policy click is what
        // set it.
        PrivacyPolicyCheckActivity.Companion.setComingFromSettingsActivity(false);
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();

        Intent picker = pick(activity, R.id.add_background_image);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(earlier, DashboardActivity.pickedBitmap);
        // Null means the cancelled pick started no further screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.creations_image).performClick();
        assertEquals(EditedImagesGalleryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.policy_iv).performClick();
        assertEquals(PrivacyPolicyCheckActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PrivacyPolicyCheckActivity.Companion.getComingFromSettingsActivity());
        PrivacyPolicyCheckActivity.Companion.setComingFromSettingsActivity(false); // static: not for later tests

        activity.findViewById(R.id.rate_iv).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate button first tries the store app's market scheme for this package. The last
        // test covers what happens when nothing handles it.
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());

        activity.findViewById(R.id.share_iv).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The real send intent is wrapped inside the chooser's EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the end of the text is checked, so the wording before the store link can change
        // without breaking this test.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + activity.getPackageName()));
    }

    @Test
    public void backShowsExitPromptWhoseButtonsDoWhatTheySay() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();

        // Back does not finish the dashboard directly; it opens the prompt.
        activity.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.cancel_btn).performClick();
        assertFalse(prompt.isShowing());
        // Cancel only closes the prompt, and the dashboard stays open.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The second back press opens a new dialog, so it is fetched again.
        prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.exit_btn).performClick();
        assertFalse(prompt.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickThatIsNoPictureOpensNothingAndRateFallsBackToTheStorePage() throws Exception {
        Bitmap earlier = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        DashboardActivity.pickedBitmap = earlier;
        File text = File.createTempFile("notes", ".txt", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("no picture".getBytes());
        }
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Two failing Uris: a file that holds no picture, and a path with no file behind it.
        for (Uri uri : new Uri[]{Uri.fromFile(text), Uri.fromFile(new File(text.getPath() + ".gone"))}) {
            shadowOf(activity).receiveResult(pick(activity, R.id.remove_bg_btn_iv), Activity.RESULT_OK, new Intent().setData(uri));
            shadowOf(Looper.getMainLooper()).idle();
            // Neither case replaces the earlier bitmap or moves on to crop.
            assertSame(earlier, DashboardActivity.pickedBitmap);
            assertNull(shadowOf(activity).getNextStartedActivity());
        }

        // Without a store app the market link finds no activity; the web page opens instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Only the web Uri gets a handler, so the market Uri stays unresolved while the web intent
        // can start.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        activity.findViewById(R.id.rate_iv).performClick();
        // Comparing Uris shows that the web link carries the same package id.
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}
