/*
 * Shows a loading dialog, waits 100 ms, then opens the crop screen and finishes this editing
 * screen.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui

import android.content.Intent

import com.valtelor.remover.bg.eraser.photo.editor.presentation.image_cropper.CropActivity
import com.valtelor.remover.bg.eraser.photo.editor.utils.dismissLoadingDialog
import com.valtelor.remover.bg.eraser.photo.editor.utils.showLoadingDialog

import kotlinx.coroutines.delay

suspend fun FirstPhaseEditingActivity.openCropAfterDelay() {
    showLoadingDialog()
    // Suspends instead of blocking, so the main thread stays free to draw the dialog.
    delay(100)
    startActivity(Intent(this, CropActivity::class.java))
    finish()
    dismissLoadingDialog()
}
