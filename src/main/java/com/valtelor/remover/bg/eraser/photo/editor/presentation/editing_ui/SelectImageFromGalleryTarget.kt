/*
 * Glide target that takes the loaded bitmap, rotates it by the value given at construction,
 * installs it as the activity's background image and plays the exit animation.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.valtelor.remover.bg.eraser.photo.editor.helpers.ExifUtils
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.Methods
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class SelectImageFromGalleryTarget(private val rotation: Int, private val activity: FirstPhaseEditingActivity) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val rotatedBitmap = ExifUtils.rotateBitmap(resource, rotation)
        activity.setBackgroundImage(rotatedBitmap, null)
        Methods.exitAnimation(activity.activity)
    }

    /**
     * This target keeps no reference to the bitmap, so there is nothing to release when Glide
     * clears it.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
