/*
 * Collapses the activity's bottom sheet on click, ignoring clicks that arrive within coolDown
 * milliseconds of the last accepted one.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetClickListener(
    private val coolDown: Long,
    private val activity: FirstPhaseEditingActivity
) :View.OnClickListener
{
    var lastTime: Long = 0
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // With coolDown 500, a click 300 ms after the last accepted one is dropped.
        if (currentTime - lastTime > coolDown) {

            activity.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

            lastTime = currentTime
        }
    }
}
