/*
 * Hides the backgrounds panel on click. Repeat clicks that land within the cooldown window of the
 * last accepted click are ignored.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui

import android.view.View

import com.valtelor.remover.bg.eraser.photo.editor.utils.gone

class BackgroundsHideClickListener: View.OnClickListener {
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
        // The check is strictly greater: with coolDown 500, a click exactly 500 ms after the last
        // accepted one is ignored.
        if (now - lastTime > coolDown) {
            activity.binding.backgroundsLayout.gone()
            lastTime = now
        }
    }

}
