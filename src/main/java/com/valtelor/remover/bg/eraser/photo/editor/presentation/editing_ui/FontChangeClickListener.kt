/*
 * Applies the font file poppins_medium.ttf, named "Poppins Medium", through activity.setFonts on
 * click, ignoring clicks within coolDown milliseconds of the last accepted one.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui

import android.view.View

class FontChangeClickListener
    (
    private val coolDown: Long,
    private val activity:FirstPhaseEditingActivity
) : View.OnClickListener {
    var lastTime: Long = 0
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime > coolDown) {

            activity.setFonts("poppins_medium.ttf","Poppins Medium")


            lastTime = currentTime
        }
    }
}
