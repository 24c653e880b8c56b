/*
 * Selects the Minya font through setFonts on tap, with a coolDown guard against double taps.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui

import android.view.View

class FontMinyaClickListener(
    private val coolDown: Long,
    private val activity: FirstPhaseEditingActivity
) : View.OnClickListener {
    var lastTime: Long = 0
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastTime > coolDown) {
            activity.setFonts("minya.ttf", "Minya")
            // Only accepted taps move lastTime, so ignored taps don't extend the wait.
            lastTime = currentTimeMillis
        }
    }
}
