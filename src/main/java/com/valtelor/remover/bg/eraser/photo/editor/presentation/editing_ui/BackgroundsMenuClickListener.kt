/*
 * On click, hands the backgrounds panel to the activity's menu visibility toggle. Clicks that
 * arrive within the cooldown of the last accepted one are dropped.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui

import android.view.View

class BackgroundsMenuClickListener: View.OnClickListener {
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
            activity.setMenuVisibility(activity.binding.backgroundsLayout)
            // Only accepted clicks restart the window, so ignored taps never extend it.
            lastTime = now
        }
    }

}
