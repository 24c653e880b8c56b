package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.valtelor.remover.bg.eraser.photo.editor.R
import com.valtelor.remover.bg.eraser.photo.editor.utils.dismissLoadingDialog
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that applies the loaded bitmap as the editing background. The loading dialog is
 * dismissed before the interstitial may be shown, and also when the image fails to load.
 */
class ApplyBackgroundTarget(
    private val activity: FirstPhaseEditingActivity, private val backgroundImageView: ImageView
) :
    CustomTarget<Bitmap?>() {
    override fun onResourceReady(
        resource: Bitmap, transition: Transition<in Bitmap?>?
    ) {
        dismissLoadingDialog()
        activity.setBackgroundImage(resource, null)
        backgroundImageView.background =
            activity.resources.getDrawable(R.drawable.rounded_border_text_view, null)
        activity.showConditionalInterstitial()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        dismissLoadingDialog()
    }

    /**
     * Left empty, since this target holds no reference to the bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
