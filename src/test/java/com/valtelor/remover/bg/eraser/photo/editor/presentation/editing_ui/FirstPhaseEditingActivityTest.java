/*
 * Robolectric tests for the first editing screen, which lays the cut-out left by edge smoothing
 * over a background and lets the user pick a downloaded, gallery or blurred background, add emoji
 * and text stickers, drag the cut-out and hand the composed picture on. Each test seeds static
 * bitmaps in setUp, opens a fresh activity with open(), drives it with clicks and synthetic touch
 * events, and polls with waitFor while background threads finish. The background list comes over
 * HTTP from a front MockWebServer that returns the canned answer a test set, or else redirects to
 * the backgrounds server replacement serving files from DATA. Images travel in and out through
 * static fields on other classes, so setUp must reset them before every test.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valtelor.remover.bg.eraser.photo.editor.R;
import com.valtelor.remover.bg.eraser.photo.editor.data.data_class.BackgroundImage;
import com.valtelor.remover.bg.eraser.photo.editor.databinding.AddTextDialogBinding;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.DashboardActivity;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.Methods;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui.add_emoji.EmojiStickersImageView;
import com.valtelor.remover.bg.eraser.photo.editor.presentation.image_cropper.CropActivity;
import com.valtelor.remover.bg.eraser.photo.editor.utils.FileUtils;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backgrounds_server.BackgroundsServer;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstPhaseEditingActivityTest {

    /**
     * Files served by the backgrounds server replacement; bg_sky.png here is compared byte for
     * byte with the copy the screen saves.
     */
    private static final File DATA = new File("stubs/backgrounds_server/data");
    /**
     * Photo and cut-out get different colors so a pixel of the composed picture shows which layer
     * is visible there.
     */
    private static final int PHOTO = Color.GREEN;
    private static final int CUT_OUT = Color.BLUE;

    // RetrofitInstance keeps the first base URL it sees for as long as its class is loaded, and
    // Robolectric shares loaded classes between test classes of the same configuration: every
    // test here opens the screen through one front server, which gives the answer a test set, or
    // else hands the request over to the backgrounds server replacement.
    private static BackgroundsServer backgrounds;
    private static MockWebServer front;
    /**
     * Volatile because the dispatcher reads it on the mock server's thread while tests write it on
     * the test thread; null means redirect to the backgrounds server.
     */
    private static volatile MockResponse answer;

    @BeforeClass
    public static void serveBackgrounds() throws IOException {
        // Port 0 lets the system choose a free port, so parallel runs do not clash.
        backgrounds = BackgroundsServer.start(DATA, 0);
        front = new MockWebServer();
        front.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // A canned answer wins; otherwise a 302 points the client at the backgrounds
                // server, with the leading slash dropped from the path, so "/bg_sky.png" becomes
                // baseUrl() + "bg_sky.png".
                return answer != null ? answer : new MockResponse().setResponseCode(302)
                        .setHeader("Location", backgrounds.baseUrl() + request.getPath().substring(1));
            }
        });
        // Bound to the loopback address only.
        front.start(InetAddress.getByName("127.0.0.1"), 0);
        // The front server's root URL, ending in a slash, is published before any activity opens,
        // so every test's screen is pointed at this one server.
        System.setProperty("backgrounds.base_url", front.url("/").toString());
    }

    @AfterClass
    public static void stopServers() throws IOException {
        // Both servers are stopped once all tests of the class have run; the front one first,
        // since it redirects to the other.
        front.shutdown();
        backgrounds.stop();
    }

    @Before
    public void setUp() {
        // Clears any canned answer a previous test left, so this test starts on the redirect path.
        answer = null;
        // What edge smoothing leaves behind: the photo and the cut-out made from it, whose right
        // half is transparent.
        BackgroundRemovingActivity.orgBitmap = solid(100, 100, PHOTO);
        // The cut-out is 200x200: its left 100 columns are opaque CUT_OUT and its right 100 stay
        // fully transparent, which the drag and composition tests rely on.
        Bitmap cutOut = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(CUT_OUT);
        new Canvas(cutOut).drawRect(0, 0, 100, 200, paint);
        EdgesSmoothingActivity.bitmap = cutOut;
    }

    @Test
    public void backgroundsListDownloadAndApply() throws Exception {
        FirstPhaseEditingActivity activity = open();
        // The served list has two entries; once it arrives the placeholder shimmer goes away.
        waitFor(() -> activity.getBackgroundsAdapter().getItemCount() == 2);
        assertEquals(View.GONE, activity.binding.shimmerRecyclerView.getVisibility());
        RecyclerView list = showBackgroundsMenu(activity);
        assertEquals(2, list.getChildCount());
        assertEquals("bg_sky", activity.getBackgroundsAdapter().getCurrentList().get(0).getTitle());
        View sky = list.getChildAt(0);
        assertEquals(View.VISIBLE, sky.findViewById(R.id.ivdownload).getVisibility());

        // Downloading a row hides its download icon and blur overlay when done, saves the file
        // under Backgrounds and applies it as the background.
        sky.findViewById(R.id.ivdownload).performClick();
        waitFor(() -> sky.findViewById(R.id.ivdownload).getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, sky.findViewById(R.id.blur_view).getVisibility());
        // The latest dialog is the loading dialog, which must be closed after the download.
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading dialog
        File saved = FileUtils.genEditFile("bg_sky", "Backgrounds", activity);
        assertArrayEquals(Files.readAllBytes(new File(DATA, "bg_sky.png").toPath()), Files.readAllBytes(saved.toPath()));
        assertEquals(0xFF5AA0E6, background(activity).getPixel(10, 10));

        // A second opening lists the saved copy as downloaded, and tapping it applies it.
        FirstPhaseEditingActivity again = open();
        waitFor(() -> again.getBackgroundsAdapter().getItemCount() == 2);
        assertEquals(new BackgroundImage("bg_sky", saved.getAbsolutePath(), true),
                again.getBackgroundsAdapter().getCurrentList().get(0));
        RecyclerView rows = showBackgroundsMenu(again);
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.ivdownload).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.blur_view).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.ivdownload).getVisibility());
        // Tapping a downloaded row loads it from disk, marks the row as selected with a
        // background, and applies it.
        rows.getChildAt(0).findViewById(R.id.background_iv).performClick();
        waitFor(() -> background(again).getPixel(10, 10) == 0xFF5AA0E6);
        assertNotNull(rows.getChildAt(0).findViewById(R.id.background_iv).getBackground());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aBackgroundThatFailsToLoadClosesTheLoadingDialog() throws Exception {
        // The canned list has one entry whose URL points back at the front server, so the image
        // request can be made to fail on its own.
        answer = new MockResponse().setBody("{\"background_image\": [{\"title\": \"bg_gone\", \"url\": \""
                + front.url("/bg_gone.png") + "\", \"isDownloaded\": false}]}");
        FirstPhaseEditingActivity activity = open();
        waitFor(() -> activity.getBackgroundsAdapter().getItemCount() == 1);
        RecyclerView list = showBackgroundsMenu(activity);
        // Switched only after the list has loaded, so just the image request gets the 404.
        answer = new MockResponse().setResponseCode(404);
        list.getChildAt(0).findViewById(R.id.background_iv).performClick();
        // The loading dialog opens at the moment of the tap and must close again once the load
        // fails.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void serverErrorOrEmptyListLeavesTheShimmer() throws Exception {
        answer = new MockResponse().setResponseCode(500);
        // Old log lines are cleared so an error logged by an earlier test cannot satisfy the wait
        // below.
        ShadowLog.clear();
        FirstPhaseEditingActivity failed = open();
        // A failed request changes no view, so the test waits for the error line logged under tag
        // BgRemover instead.
        waitFor(() -> ShadowLog.getLogsForTag("BgRemover").stream().anyMatch(l -> l.msg.startsWith("Error : ")));
        assertEquals(View.VISIBLE, failed.binding.shimmerRecyclerView.getVisibility());
        assertEquals(View.GONE, failed.binding.backgroundRv.getVisibility());
        assertEquals(0, failed.getBackgroundsAdapter().getItemCount());

        // An empty list still gets an adapter attached, yet the shimmer stays and the list stays
        // hidden.
        answer = new MockResponse().setBody("{\"background_image\": []}");
        FirstPhaseEditingActivity empty = open();
        waitFor(() -> empty.binding.backgroundRv.getAdapter() != null);
        assertEquals(View.VISIBLE, empty.binding.shimmerRecyclerView.getVisibility());
        assertEquals(View.GONE, empty.binding.backgroundRv.getVisibility());
    }

    @Test
    public void galleryBackgroundIsUprightAndBlurs() throws Exception {
        FirstPhaseEditingActivity activity = open();
        showBackgroundsMenu(activity);
        // The gallery button hides the backgrounds menu and starts a GET_CONTENT picker that
        // pick() answers.
        activity.binding.galleryBackgroundIv.performClick();
        assertEquals(View.GONE, activity.binding.backgroundsLayout.getVisibility());
        // 60x40, red left half and blue right half, to be turned 90 degrees clockwise.
        pick(activity, rotatedJpeg(activity));
        // The EXIF tag turns the 60x40 JPEG into a 40x60 picture; its red left half becomes the
        // top half, so (20, 5) is red and (20, 55) is blue.
        waitFor(() -> background(activity).getWidth() == 40);
        Bitmap upright = background(activity);
        assertEquals(60, upright.getHeight());
        assertColor(Color.RED, upright.getPixel(20, 5));
        assertColor(Color.BLUE, upright.getPixel(20, 55));

        activity.binding.imgBlurEffect.performClick();
        shadowOf(getMainLooper()).idle();
        SeekBar blur = activity.binding.sbBlur;
        // Progress 10 blurs the picture; (20, 30) lies on the red and blue seam at half height, so
        // both channels exceed 60 after mixing.
        tap(blur, 10);
        assertEquals(10, blur.getProgress());
        int mixed = background(activity).getPixel(20, 30);
        assertTrue(Integer.toHexString(mixed), Color.red(mixed) > 60 && Color.blue(mixed) > 60);
        tap(blur, 0);
        // At progress 0 the very same upright bitmap is shown again, not a blurred copy.
        assertSame(upright, background(activity));
        activity.binding.imgCloseBlur.performClick();
        // The blur panel hides only when its slide-down animation ends, so the looper is run a
        // second ahead first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the slide-down
        assertEquals(View.GONE, activity.binding.llBlur.getVisibility());
    }

    @Test
    public void savedCutOutsAndANewOneFromTheGallery() throws Exception {
        File dir = new File(Methods.getDirectory(".CutOut"));
        // Fixed modification times make the listing order certain: newer.png at two million ms,
        // older.png at one million.
        saveCutOut(new File(dir, "older.png"), Color.YELLOW, 1_000_000L);
        saveCutOut(new File(dir, "newer.png"), Color.MAGENTA, 2_000_000L);
        FirstPhaseEditingActivity activity = open();
        activity.binding.imgCutOut.performClick();
        shadowOf(getMainLooper()).idle();
        // Newest first: the second row is the older cut-out.
        activity.binding.recyclerViewCutouts.getChildAt(1).findViewById(R.id.imageView).performClick();
        Bitmap shown = cutOut(activity);
        // The chosen cut-out is shown at its file size, 30 pixels wide, and the same bitmap
        // instance is kept in Methods.bmpCutOut.
        assertEquals(30, shown.getWidth());
        assertColor(Color.YELLOW, shown.getPixel(5, 15));
        assertSame(shown, Methods.bmpCutOut);

        // Flip mirrors the cut-out in place: its opaque left half goes right.
        activity.binding.imgFlipPhoto.performClick();
        // A mirrored column x moves to 29 - x: the opaque pixel at x = 5 now sits at 24, and 5
        // falls in the transparent half.
        assertEquals(0, Color.alpha(cutOut(activity).getPixel(5, 15)));
        assertColor(Color.YELLOW, cutOut(activity).getPixel(24, 15));

        // Picking a new photo stores it upright in DashboardActivity.pickedBitmap, 40 wide after
        // the EXIF turn, then moves on to cropping.
        activity.binding.galleryBgPick.performClick();
        pick(activity, rotatedJpeg(activity));
        assertEquals(40, DashboardActivity.pickedBitmap.getWidth());
        // The crop screen is started only after the main looper runs ahead; this screen finishes
        // as it does so.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(CropActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emojiAndTextStickers() throws Exception {
        FirstPhaseEditingActivity activity = open();
        Bitmap emoji = addFirstEmoji(activity);
        assertEquals(1, activity.binding.stickerView.getChildCount());
        EmojiStickersImageView added = (EmojiStickersImageView) activity.binding.stickerView.getChildAt(0);
        assertSame(emoji, added.getImageBitmap());
        // Adding an emoji collapses the bottom sheet again.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.getBottomSheetBehavior().getState());
        // Child 1 of the sticker view is its delete control; tapping it removes the whole sticker.
        added.getChildAt(1).performClick(); // its delete control
        assertEquals(0, activity.binding.stickerView.getChildCount());

        AddTextDialogBinding dialog = activity.binding.textDialog;
        activity.binding.textStickersIv.performClick();
        assertEquals(View.VISIBLE, dialog.getRoot().getVisibility());
        dialog.addTextEditText.setText("Hello");
        // The third color swatch; the drawn sticker is later checked for Color.RED, the color this
        // swatch must give.
        dialog.addTextColorPickerRecyclerView.getChildAt(2).findViewById(R.id.iv_color).performClick();
        // Each font label previews its font and is the one label left bright.
        TextView[] fonts = {dialog.changeFontTv, dialog.changeFontTv2, dialog.changeFontTv3, dialog.changeFontTv4,
                dialog.changeFontTv5, dialog.changeFontTv6, dialog.changeFontTv7, dialog.changeFontTv8, dialog.changeFontTv9};
        // Every font label must change the edit text's typeface and be the only label at alpha 1,
        // the rest at 0.5.
        for (TextView font : fonts) {
            Typeface before = dialog.addTextEditText.getTypeface();
            font.performClick();
            assertNotSame(before, dialog.addTextEditText.getTypeface());
            for (TextView label : fonts) {
                assertEquals(font.getText() + " chosen", label == font ? 1f : 0.5f, label.getAlpha(), 0f);
            }
        }
        // Done adds one text sticker, hides the dialog as INVISIBLE and shows the toolbar again.
        dialog.addTextDoneTv.performClick();
        assertEquals(View.INVISIBLE, dialog.getRoot().getVisibility());
        assertEquals(View.VISIBLE, activity.binding.toolbar.getVisibility());
        assertEquals(1, activity.binding.textStickerView.getStickerCount());
        TextSticker sticker = (TextSticker) activity.binding.textStickerView.getStickers().get(0);
        assertEquals("Hello", sticker.getText());
        // The typeface kept by the activity is the last one chosen in the loop.
        assertSame(activity.getTypef(), dialog.addTextEditText.getTypeface());
        // The sticker is drawn into a bitmap of its own size so its text color can be checked.
        Bitmap drawn = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(drawn));
        assertTrue(hasPixel(drawn, Color.RED));

        // Empty text (past the Done button's cool-down), and Cancel, close the dialog adding nothing.
        activity.binding.textStickersIv.performClick();
        // Without waiting out the Done button's cool-down the second tap would be ignored and the
        // dialog would stay open.
        Thread.sleep(600);
        dialog.addTextDoneTv.performClick();
        assertEquals(View.INVISIBLE, dialog.getRoot().getVisibility());
        activity.binding.textStickersIv.performClick();
        dialog.addTextEditText.setText("Bye");
        dialog.cancelIv.performClick();
        assertEquals(View.INVISIBLE, dialog.getRoot().getVisibility());
        // Neither the empty Done nor Cancel added a sticker.
        assertEquals(1, activity.binding.textStickerView.getStickerCount());
    }

    @Test
    public void cutOutIsDraggedByItsOpaquePartOnly() {
        FirstPhaseEditingActivity activity = open();
        ImageView cutOut = activity.binding.cutoutImg;
        // (150, 100) falls in the transparent right half of the cut-out, so the drag must not move
        // it.
        drag(activity, cutOut, 150, 100); // its transparent right half
        assertEquals(0f, cutOut.getTranslationX(), 0f);
        drag(activity, cutOut, 50, 100);
        // From the opaque point (50, 100) the drag moves the view by the 30 right and 20 down that
        // drag() applies.
        assertEquals(30f, cutOut.getTranslationX(), 0.01f);
        assertEquals(20f, cutOut.getTranslationY(), 0.01f);
    }

    @Test
    public void doneHandsTheComposedPictureOn() throws Exception {
        FirstPhaseEditingActivity activity = open();
        addFirstEmoji(activity);
        // Done renders the main layout into the static viewToBitmap and starts the final editing
        // screen.
        activity.binding.imgDone.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinalPhaseEditingOrShowFinalImageActivity.class.getName(), next.getComponent().getClassName());
        Bitmap composed = FirstPhaseEditingActivity.viewToBitmap;
        View mainRel = activity.binding.mainRel;
        assertEquals(mainRel.getWidth(), composed.getWidth());
        // The cut-out sits centred, so 80 pixels left of centre falls in its opaque half, 80 right
        // in its transparent half where the photo shows through.
        int cx = composed.getWidth() / 2;
        int cy = composed.getHeight() / 2;
        assertColor(PHOTO, composed.getPixel(2, 2));
        assertColor(CUT_OUT, composed.getPixel(cx - 80, cy));
        assertColor(PHOTO, composed.getPixel(cx + 80, cy));
        assertColor(0xFFF22424, composed.getPixel(cx, cy)); // the emoji, on top of the cut-out

        // The next screen, built from the intent, takes the same bitmap instance from the static
        // field.
        FinalPhaseEditingOrShowFinalImageActivity editing =
                Robolectric.buildActivity(FinalPhaseEditingOrShowFinalImageActivity.class, next).setup().get();
        assertSame(composed, editing.bitmap);

        // The back button finishes this screen.
        activity.binding.backImg.performClick();
        assertTrue(activity.isFinishing());
    }

    private static FirstPhaseEditingActivity open() {
        // setup() runs the activity through create, start and resume, so its views are ready and
        // the list request has been sent.
        return Robolectric.buildActivity(FirstPhaseEditingActivity.class).setup().get();
    }

    private static RecyclerView showBackgroundsMenu(FirstPhaseEditingActivity activity) {
        // The image button opens the backgrounds menu; idling lets its rows lay out before they
        // are read.
        activity.binding.imgImage.performClick();
        shadowOf(getMainLooper()).idle();
        return activity.binding.backgroundRv;
    }

    private static Bitmap addFirstEmoji(FirstPhaseEditingActivity activity) {
        activity.binding.emojiStickersIv.performClick();
        shadowOf(getMainLooper()).idle();
        // The emoji's bitmap is read before the tap so tests can check the added sticker shows
        // that very instance.
        View item = activity.binding.recyclerView.getChildAt(0).findViewById(R.id.imgIcon);
        Bitmap emoji = ((BitmapDrawable) ((ImageView) item).getDrawable()).getBitmap();
        item.performClick();
        shadowOf(getMainLooper()).idle();
        return emoji;
    }

    /** Drags 30 right and 20 down from (x, y) in view, as a finger on the screen would. */
    private static void drag(Activity activity, View view, float x, float y) {
        // View-local points are offset by the view's window position, since events go to the decor
        // view and pass down the hierarchy like real touches.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // Down and a first move at the start point, then a move and up 30 right and 20 down, each
        // event 10 ms after the one before.
        float[][] moves = {{0, 0}, {0, 0}, {30, 20}, {30, 20}};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * i, actions[i],
                    at[0] + x + moves[i][0], at[1] + y + moves[i][1], 0));
        }
    }

    /** Answers the picker the screen started with the file. */
    private static void pick(Activity activity, File file) {
        // Takes the last activity started for a result, checks it is a GET_CONTENT picker and
        // answers it with the file's URI.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(getMainLooper()).idle();
    }

    /** A tap on the bar where progress lies, as a finger lifting there would leave it. */
    private static void tap(SeekBar bar, int progress) {
        // x is where progress lies on the track inside the padding: with no padding, a 200-wide
        // bar and max 100, progress 10 gives x = 20.
        float x = bar.getPaddingLeft()
                + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * progress / (float) bar.getMax();
        long now = SystemClock.uptimeMillis();
        // Down and up at the same x leave the bar at that progress, as a tap would.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    private static Bitmap background(FirstPhaseEditingActivity activity) {
        return ((BitmapDrawable) activity.binding.imgMain.getDrawable()).getBitmap();
    }

    private static Bitmap cutOut(FirstPhaseEditingActivity activity) {
        return ((BitmapDrawable) activity.binding.cutoutImg.getDrawable()).getBitmap();
    }

    private static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** A 30x30 PNG whose left half is color, the rest transparent. */
    private static void saveCutOut(File file, int color, long modified) throws IOException {
        // The left 15 of the 30 columns are drawn opaque, the rest stay transparent, so the flip
        // test can tell the halves apart.
        Bitmap bitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(color);
        new Canvas(bitmap).drawRect(0, 0, 15, 30, paint);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The listing order rests on this time, so a failure to set it fails the test here.
        assertTrue(file.setLastModified(modified));
    }

    /** A 60x40 JPEG, red left and blue right, tagged to be shown turned 90 degrees clockwise. */
    private static File rotatedJpeg(Activity activity) throws IOException {
        Bitmap bitmap = solid(60, 40, Color.BLUE);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        new Canvas(bitmap).drawRect(0, 0, 30, 40, paint);
        File file = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The orientation tag is written after compression; the stored pixels stay 60x40 and only
        // the tag asks for the turn.
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        return file;
    }

    private static boolean hasPixel(Bitmap bitmap, int color) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Exact match, so only a pixel drawn in exactly that color counts.
                if (bitmap.getPixel(x, y) == color) return true;
            }
        }
        return false;
    }

    /** Equal to within JPEG's and filtering's small errors. */
    private static void assertColor(int expected, int actual) {
        String message = Integer.toHexString(expected) + " vs " + Integer.toHexString(actual);
        // Alpha may differ by 8 and each color channel by 24, which absorbs JPEG loss and the
        // smoothing of scaled drawing.
        assertEquals(message, Color.alpha(expected), Color.alpha(actual), 8);
        assertEquals(message, Color.red(expected), Color.red(actual), 24);
        assertEquals(message, Color.green(expected), Color.green(actual), 24);
        assertEquals(message, Color.blue(expected), Color.blue(actual), 24);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of a 100 ms sleep, idling the main looper each round so callbacks
        // posted by background threads run.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        // Checked once more after the last round so a condition met on the final idle still
        // passes.
        assertTrue("not within 10 s", done.getAsBoolean());
    }
}
