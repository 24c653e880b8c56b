/*
 * Static bitmap helpers for the editor screens: dp-to-pixel conversion, aspect-preserving scaling,
 * fills tiled from a drawable resource, alpha masking and a newest-first listing of image files.
 * getTiledBitmap and getBgCircleBit both build their fill through tilePaint, which renders the
 * drawable once into a small tile and repeats it with a BitmapShader. getResampleImageBitmapValue
 * calls resizeBitmap only when the bitmap exceeds its limit, and otherwise hands back the bitmap
 * it was given.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class ImageUtils {

    public static int dpToPx(Context context, int dp) {
        // Multiplies by the screen density and rounds to the nearest pixel; for example 150 dp at
        // density 2.75 gives 412.5, which rounds to 413.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Scales the bitmap up or down so it fits inside width x height with its aspect ratio kept.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        // Takes the smaller of the two ratios so both sides fit; a 4000 x 3000 bitmap fitted into
        // 1000 x 1000 uses min(0.25, 0.333) = 0.25 and becomes 1000 x 750.
        float ratio = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // A very thin bitmap could round to zero, which createScaledBitmap rejects, so each side
        // is kept at 1 or more; a 1 x 4000 bitmap at ratio 0.25 stays 1 pixel wide.
        int w = Math.max(1, Math.round(bitmap.getWidth() * ratio));
        int h = Math.max(1, Math.round(bitmap.getHeight() * ratio));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /**
     * Repeats the drawable resource across a new width x height bitmap.
     */
    public static Bitmap getTiledBitmap(Context context, int resId, int width, int height) {
        Paint paint = tilePaint(context, resId);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The shader's tiles start at the canvas origin, so the first tile sits in the top-left
        // corner and partial tiles are cut off at the right and bottom edges.
        new Canvas(result).drawRect(0, 0, width, height, paint);
        return result;
    }

    /**
     * The tiled drawable resource cut to a circle 150 dp across, with transparent corners.
     */
    public static Bitmap getBgCircleBit(Context context, int resId) {
        int size = dpToPx(context, 150);
        Paint paint = tilePaint(context, resId);
        paint.setAntiAlias(true);
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return result;
    }

    /**
     * A paint that repeats the drawable at its intrinsic size, so vector and XML drawables work as
     * well as bitmaps.
     */
    private static Paint tilePaint(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // getIntrinsicWidth and getIntrinsicHeight return -1 for drawables with no natural size,
        // so each side is held at 1 or more to keep createBitmap valid.
        Bitmap tile = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        // A drawable draws only inside its bounds, so without setBounds nothing would be rendered
        // into the tile.
        drawable.setBounds(0, 0, tile.getWidth(), tile.getHeight());
        drawable.draw(new Canvas(tile));
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        return paint;
    }

    /**
     * Returns the original's pixels wherever the edited bitmap is opaque, using the edited
     * bitmap's alpha as the mask. Both bitmaps are expected to have the same size.
     */
    public static Bitmap bitmapMasking(Bitmap original, Bitmap edited) {
        Bitmap result = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(original, 0, 0, null);
        Paint paint = new Paint();
        // DST_IN keeps the original already on the canvas and multiplies it by the edited bitmap's
        // alpha, so the original must be drawn first; an edited pixel at alpha 128 leaves the
        // original pixel at half opacity, and alpha 0 erases it.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(edited, 0, 0, paint);
        return result;
    }

    /**
     * Scales the bitmap down so its longer side is at most maxSize; smaller bitmaps are returned
     * unchanged.
     */
    public static Bitmap getResampleImageBitmapValue(Bitmap bitmap, Context context, int maxSize) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // A bitmap whose longer side equals maxSize is also returned as the same instance; a 2048
        // x 1536 bitmap with maxSize 1024 becomes 1024 x 768.
        if (longer <= maxSize) {
            return bitmap;
        }
        return resizeBitmap(bitmap, maxSize, maxSize);
    }

    /**
     * Paths of the png, jpg, jpeg and webp files directly in the folder, newest first.
     */
    public static ArrayList<String> listAllImages(File folder) {
        ArrayList<String> paths = new ArrayList<>();
        // The name is lowercased so upper-case extensions such as .JPG match, and the pattern has
        // to match the whole name.
        File[] files = folder.listFiles((dir, name) -> name.toLowerCase().matches(".*\\.(png|jpe?g|webp)"));
        // listFiles returns null when the folder is not a readable directory, and the caller then
        // gets an empty list.
        if (files == null) {
            return paths;
        }
        // b is compared against a, so larger timestamps, meaning newer files, come first.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }
}
