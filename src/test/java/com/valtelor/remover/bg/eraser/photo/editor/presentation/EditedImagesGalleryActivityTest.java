/*
 * Checks the gallery of saved results in the app's Image directory. The gallery lists only the
 * pictures there, in the order the test sets through modification times. A tap hands the tapped
 * file's absolute path to the viewer through its static saved_image field, then starts the viewer.
 * With an empty directory, the gallery shows the empty text and hides the list without an adapter.
 * The toolbar back button then goes to the dashboard and finishes the gallery.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.Methods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditedImagesGalleryActivityTest {

    /**
     * Writes an 8x8 PNG into the Image directory and sets the file's modification time from the
     * given milliseconds.
     */
    private static File savePng(String name, long lastModified) throws Exception {
        File file = new File(Methods.getDirectory("Image"), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(lastModified);
        return file;
    }

    @Test
    public void savedImagesShowNewestFirstAndATapOpensThatImage() throws Exception {
        // Times are in milliseconds since the epoch, so newer is one million seconds later than
        // older.
        File older = savePng("older.png", 1_000_000_000L);
        File newer = savePng("newer.png", 2_000_000_000L);
        // An empty file that is not a picture, and that must not become a tile.
        new FileOutputStream(new File(Methods.getDirectory("Image"), "notes.txt")).close();

        EditedImagesGalleryActivity activity = Robolectric.buildActivity(EditedImagesGalleryActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.empty_tv).getVisibility());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Two tiles, not three, because the text file is left out.
        assertEquals(2, list.getAdapter().getItemCount());

        // The first tile is the newer picture; tapping it opens the viewer on that file.
        ViewAndShareImageActivity.saved_image = null;
        // A holder is found for the position because setup has already laid the list out.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgIcon).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewAndShareImageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(newer.getAbsolutePath(), ViewAndShareImageActivity.saved_image);
        // The second tile holds the older picture.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgIcon).performClick();
        assertEquals(older.getAbsolutePath(), ViewAndShareImageActivity.saved_image);
    }

    @Test
    public void emptyFolderShowsEmptyTextAndBackGoesToTheDashboard() {
        EditedImagesGalleryActivity activity = Robolectric.buildActivity(EditedImagesGalleryActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_tv).getVisibility());
        // INVISIBLE rather than GONE: the list keeps its space but gets no adapter.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.recyclerView).getVisibility());
        assertNull(((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter());

        activity.findViewById(R.id.imgBackToolbar).performClick();
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Back starts the dashboard and finishes the gallery, instead of only returning to
        // whatever lay below it.
        assertTrue(activity.isFinishing());
    }
}
