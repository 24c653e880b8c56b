/*
 * Toggles the activity's bottom sheet on click, ignoring clicks that arrive within coolDown
 * milliseconds of the last accepted one.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class EmojiContainerClickListener
    (
    private val coolDown: Long,
    private val activity:FirstPhaseEditingActivity
) : View.OnClickListener {
    var lastTime: Long = 0
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime > coolDown) {

            // Any state other than collapsed, such as expanded or dragging, leads to collapse.
            // With a null behavior, ?. makes both branches do nothing.
            if (activity.bottomSheetBehavior?.state  == BottomSheetBehavior.STATE_COLLAPSED)
            {
                activity.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
            else{
                activity.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }


            lastTime = currentTime
        }
    }
}
