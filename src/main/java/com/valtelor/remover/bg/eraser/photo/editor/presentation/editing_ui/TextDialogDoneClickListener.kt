/*
 * Closes the add-text panel and, if text was entered, turns it into a text sticker in the
 * activity's current colour and typeface on textStickerView.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui

import android.view.View

import com.valtelor.remover.bg.eraser.photo.editor.R
import com.valtelor.remover.bg.eraser.photo.editor.utils.invisible
import com.valtelor.remover.bg.eraser.photo.editor.utils.visible
import com.xiaopo.flying.sticker.TextSticker

class TextDialogDoneClickListener(
    private val coolDown: Long,
    private val activity: FirstPhaseEditingActivity
) : View.OnClickListener {
    var lastTime: Long = 0
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastTime > coolDown) {
            // The panel is hidden before the text is read, so it closes even when sticker creation
            // fails.
            try {
                activity.binding.toolbar.visible()
                activity.binding.bottomItemsContainer.visible()
                activity.findViewById<View>(R.id.text_dialog).invisible()

                // Get the text from keyboard and display
                val enteredText: String = activity.binding.textDialog.addTextEditText.text.toString()
                // Only a zero-length string skips the sticker; a single space still produces one.
                if (enteredText.isNotEmpty()) {
                    val textSticker = TextSticker(activity)
                    textSticker.setText(enteredText)
                    textSticker.setTextColor(activity.mColorCode)
                    textSticker.resizeText()
                    textSticker.setTypeface(activity.typef)
                    activity.binding.textStickerView.addSticker(textSticker)
                } else {
                    activity.binding.toolbar.visible()
                    activity.binding.bottomItemsContainer.visible()
                    activity.findViewById<View>(R.id.text_dialog).invisible()
                }
            } catch (e: Exception) {
                // Any exception in the steps above ends up here, restoring the toolbar and bottom
                // bar and hiding the panel.
                activity.binding.toolbar.visible()
                activity.binding.bottomItemsContainer.visible()
                activity.findViewById<View>(R.id.text_dialog).invisible()
            }
            // This is set after the try, so a failed attempt also starts the cooldown.
            lastTime = currentTimeMillis
        }
    }
}
