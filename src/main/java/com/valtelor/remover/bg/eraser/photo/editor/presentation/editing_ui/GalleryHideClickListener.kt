/*
 * On a click outside the cooldown, starts the activity's gallery selection and then hides the
 * backgrounds panel, in that order.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui

import android.view.View

import com.valtelor.remover.bg.eraser.photo.editor.utils.gone

class GalleryHideClickListener: View.OnClickListener {
    private val activity: FirstPhaseEditingActivity
    private val coolDown: Long
    var lastTime: Long = 0

    constructor(
        coolDown: Long, activity: FirstPhaseEditingActivity
    ) {
        this.coolDown = coolDown
        this.activity = activity
    }

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // lastTime starts at 0, so the first click passes for any cooldown shorter than the
        // current epoch time in milliseconds.
        if (now - lastTime > coolDown) {
            activity.selectImageFromGallery()
            activity.binding.backgroundsLayout.gone()
            lastTime = now
        }
    }

}
