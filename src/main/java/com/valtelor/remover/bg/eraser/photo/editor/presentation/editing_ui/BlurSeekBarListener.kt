/*
 * Keeps the latest slider value in a shared one-slot array and, only when the finger lifts, shows
 * either the untouched back-up bitmap (value 0) or a blurred copy of it.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui

import android.widget.SeekBar

class BlurSeekBarListener(private val progressHolder: IntArray, private val activity: FirstPhaseEditingActivity) : SeekBar.OnSeekBarChangeListener {
    /**
     * Fires on every step, including programmatic changes; it only records the value, so no blur
     * runs while dragging.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Store the current progress in the holder
        progressHolder[0] = progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // When the touch ends, apply the last recorded progress
        if (progressHolder[0] == 0) {
            activity.imgMain!!.setImageBitmap(ImageFiltersActivity.originalBitmap_back)
        } else {
            activity.imgMain!!.setImageBitmap(
                activity.blurBitmap(ImageFiltersActivity.originalBitmap_back, 1.0f, progressHolder[0])
            )
        }
    }

}
