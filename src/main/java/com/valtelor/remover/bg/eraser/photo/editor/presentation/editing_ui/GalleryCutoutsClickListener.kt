/*
 * On a click outside the cooldown, opens the picker for any image MIME type, then toggles the
 * cutouts panel through the activity's menu visibility helper.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui

import android.view.View

class GalleryCutoutsClickListener: View.OnClickListener {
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
        if (now - lastTime > coolDown) {
            // Any exception from launching the picker is caught, so the panel toggle and the
            // timestamp update below still run.
            try {
                activity.selectImageFromGalleryResultNew.launch("image/*")
            }catch (e: Exception){}
            activity.setMenuVisibility(activity.cutouts_layout)
            lastTime = now
        }
    }

}
