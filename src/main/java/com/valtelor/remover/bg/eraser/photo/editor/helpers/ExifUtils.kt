/*
 * Reads an image's EXIF orientation and rotates its bitmap to match; decodeUri chains the other
 * two functions.
 */
package com.valtelor.remover.bg.eraser.photo.editor.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface

object ExifUtils {

    /**
     * Returns the bitmap itself when degrees is 0, otherwise a rotated copy.
     */
    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
        if (degrees == 0) return bitmap
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        // Filtering smooths the resampled pixels. At 90 or 270 degrees, width and height swap, so
        // a 4000x3000 bitmap becomes 3000x4000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Clockwise rotation in degrees (0, 90, 180 or 270) that the image's EXIF orientation asks
     * for; 0 when the image has no orientation tag.
     */
    @JvmStatic
    fun getRotation(context: Context, uri: Uri): Int =
        context.contentResolver.openInputStream(uri)!!.use { ExifInterface(it).rotationDegrees }

    /**
     * Decodes the picked image and turns it upright according to its EXIF orientation.
     */
    @JvmStatic
    fun decodeUri(context: Context, uri: Uri): Bitmap {
        // The uri is read twice: decoding consumes the first stream, so getRotation opens the uri
        // again for the EXIF data.
        val bitmap = context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        return rotateBitmap(bitmap, getRotation(context, uri))
    }
}
