/*
 * Passes the Karumbi Regular file and label to setFonts when tapped, dropping repeat taps inside
 * the coolDown window.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui

import android.view.View

class FontKarumbiRegularClickListener(
    private val coolDown: Long,
    private val activity: FirstPhaseEditingActivity
) : View.OnClickListener {
    var lastTime: Long = 0
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // lastTime starts at 0, so the first tap goes through.
        if (currentTimeMillis - lastTime > coolDown) {
            activity.setFonts("karumbi_regular.ttf", "Karumbi Regular")
            lastTime = currentTimeMillis
        }
    }
}
