/*
 * Before every test, writes a fresh PNG into the Image directory and opens the viewer on it,
 * passing the path through the static saved_image field. The tests cover four things. Sharing to
 * named apps that are not installed, and sharing a file that has gone, start nothing. The generic
 * share uses a content Uri from the app's provider. The path survives the static field being lost,
 * through saved state. The delete prompt puts No on its positive button and Yes on its negative
 * one.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.Methods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewAndShareImageActivityTest {

    private File saved;
    private ViewAndShareImageActivity activity;

    @Before
    public void openSavedImage() throws Exception {
        saved = new File(Methods.getDirectory("Image"), "20260101_120000.png");
        try (FileOutputStream out = new FileOutputStream(saved)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The viewer reads the picture's path from this static field, so the field is set before
        // the activity is built.
        ViewAndShareImageActivity.saved_image = saved.getAbsolutePath();
        activity = Robolectric.buildActivity(ViewAndShareImageActivity.class).setup().get();
    }

    @Test
    public void sharingToAnAppThatIsNotInstalledShowsAToastAndAGoneFileSharesNothing() {
        // With activity checking on, an intent aimed at an app that is not installed has no target
        // and cannot start.
        shadowOf(activity.getApplication()).checkActivities(true);
        for (int app : new int[]{R.id.imgWhatsapp, R.id.imgFacebook}) {
            // Reset for each button, so each checked toast comes from that button's click.
            ShadowToast.reset();
            activity.findViewById(app).performClick();
            assertEquals("This app is not installed.", ShadowToast.getTextOfLatestToast());
        }
        // Neither of the two share buttons started anything.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Checking is turned off again, so a chooser started here would be recorded rather than
        // throw. None is expected, because the file is deleted first.
        shadowOf(activity.getApplication()).checkActivities(false);
        assertTrue(saved.delete());
        activity.findViewById(R.id.imgOther).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void otherOpensAChooserWithTheFilesContentUri() {
        activity.findViewById(R.id.imgOther).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream is a content Uri from the app's own provider, not a file Uri.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(activity.getPackageName() + ".provider", stream.getAuthority());
        // Only the tail is checked, because the part of the path before it depends on the
        // provider's path mapping.
        assertTrue(stream.getPath().endsWith("/Image/" + saved.getName()));
    }

    @Test
    public void aScreenRestoredAfterTheProcessDiedStillSharesItsImage() {
        // A second viewer on the same file, whose state is saved as if the process were about to
        // be killed.
        ActivityController<ViewAndShareImageActivity> shown = Robolectric.buildActivity(ViewAndShareImageActivity.class).setup();
        Bundle state = new Bundle();
        shown.pause().saveInstanceState(state).stop();
        // After process death the static field is empty, so only the saved Bundle still knows the
        // path.
        ViewAndShareImageActivity.saved_image = null;

        // setup(state) hands the Bundle to creation and restore, so the path can come only from
        // it.
        activity = Robolectric.buildActivity(ViewAndShareImageActivity.class).setup(state).get();
        activity.findViewById(R.id.imgOther).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.getPath().endsWith("/Image/" + saved.getName()));
    }

    @Test
    public void deleteAsksFirstYesRemovesTheFileAndNoKeepsIt() {
        activity.findViewById(R.id.delete_iv).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The positive button is labelled No here, so it is the one that keeps the file.
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets anything posted by the click run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(saved.exists());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.delete_iv).performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The negative button, labelled Yes, deletes the file and closes the viewer.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(saved.exists());
        assertTrue(activity.isFinishing());
    }
}
