/*
 * Publishes the given bitmap as the shared cutout in Methods and as both the activity's dstBit and
 * tempBit, then shows it in cutout_img with a touch listener that allows rotation, handles
 * transparency, limits scaling to no less than 0.1 and reports back to the activity. If dstBit is
 * null, it shows an error toast and finishes the activity. It touches views, so it belongs on the
 * main thread.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui

import android.graphics.Bitmap
import android.widget.Toast

import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.Methods
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.MultiTouchListener

class AddImageRunnable(
    private val bitmap: Bitmap,
    private val activity: FirstPhaseEditingActivity,
) :
    Runnable {
    override fun run() {
        try {
            Methods.bmpCutOut = bitmap
            activity.dstBit = bitmap
            activity.tempBit = bitmap
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // A null dstBit means there is nothing to show, so control falls through to the error
        // toast and finish.
        if (activity.dstBit != null) {
            activity.cutout_img!!.setImageBitmap(activity.dstBit)
            // The view is sized to the bitmap's pixel size, e.g. an 800x600 bitmap gives an
            // 800x600 px view.
            activity.cutout_img!!.getLayoutParams().width = activity.dstBit!!.width
            activity.cutout_img!!.getLayoutParams().height = activity.dstBit!!.height
            activity.cutout_img!!.setOnTouchListener(
                MultiTouchListener()
                    .enableRotation(true)
                    .setHandleTransparency(true)
                    .setMinScale(0.1f)
                    .setOnTouchCallbackListener(activity)
            )
            return
        }
        Toast.makeText(activity.activity, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
