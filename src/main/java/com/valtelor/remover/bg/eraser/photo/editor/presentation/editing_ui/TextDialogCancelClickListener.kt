/*
 * Closes the add-text panel without adding anything: after the coolDown check it shows the toolbar
 * and bottom bar again and hides the text_dialog view.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui

import android.view.View

import com.valtelor.remover.bg.eraser.photo.editor.R
import com.valtelor.remover.bg.eraser.photo.editor.utils.invisible
import com.valtelor.remover.bg.eraser.photo.editor.utils.visible

class TextDialogCancelClickListener(
    private val coolDown: Long,
    private val activity: FirstPhaseEditingActivity
) : View.OnClickListener {
    var lastTime: Long = 0
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Same debounce as the font buttons: taps within coolDown ms of the last accepted one do
        // nothing.
        if (currentTimeMillis - lastTime > coolDown) {
            activity.binding.toolbar.visible()
            activity.binding.bottomItemsContainer.visible()
            activity.findViewById<View>(R.id.text_dialog).invisible()
            lastTime = currentTimeMillis
        }
    }
}
