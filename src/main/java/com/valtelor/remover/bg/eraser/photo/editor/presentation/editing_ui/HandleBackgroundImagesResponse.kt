/*
 * Turns the server's background list response into the activity's horizontal background list. On
 * success it picks between the shimmer placeholder and the list, configures the RecyclerView, maps
 * each entry to a cached file path or its remote URL, appends them to the companion list and
 * submits it. A failed response only logs its error body.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valtelor.remover.bg.eraser.photo.editor.data.data_class.BackgroundImage
import com.valtelor.remover.bg.eraser.photo.editor.data.data_class.ImagesServer
import com.valtelor.remover.bg.eraser.photo.editor.utils.FileUtils
import com.valtelor.remover.bg.eraser.photo.editor.utils.log

import retrofit2.Response

import java.io.File

fun handleBackgroundImagesResponse(
    response: Response<ImagesServer>, activity: FirstPhaseEditingActivity
) {
    if (response.isSuccessful) {
        // A null body, null list or empty list keeps the shimmer visible and hides the list; one
        // or more entries swap the two.
        activity.binding.shimmerRecyclerView.visibility =
            if (response.body()?.background_image.isNullOrEmpty()) View.VISIBLE else View.GONE
        activity.binding.backgroundRv.visibility =
            if (response.body()?.background_image.isNullOrEmpty()) View.GONE else View.VISIBLE
        val backgroundRv: RecyclerView = activity.binding.backgroundRv
        backgroundRv.adapter = activity.backgroundsAdapter
        backgroundRv.layoutManager?.isItemPrefetchEnabled = true
        backgroundRv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        backgroundRv.setHasFixedSize(true)
        backgroundRv.itemAnimator?.changeDuration = 0
        // Entries are appended to the companion newBodyList, which this function never clears. The
        // third field is true for a local file path and false for a remote URL.
        response.body()?.background_image?.forEach {
            // Prefer a locally cached copy of the background when one exists
            val file = File(FileUtils.genEditFile(it.title, "Backgrounds", activity).toString())
            if (file.exists()) {
                FirstPhaseEditingActivity.newBody = BackgroundImage(it.title, file.absolutePath, true)
            } else {
                FirstPhaseEditingActivity.newBody = BackgroundImage(it.title, it.url, false)
            }
            FirstPhaseEditingActivity.newBody?.let { it1 ->
                FirstPhaseEditingActivity.newBodyList.add(it1)
            }
        }
        activity.backgroundsAdapter.submitList(FirstPhaseEditingActivity.newBodyList)
    } else {
        ("Error : ${response.errorBody()}").log()
    }
}
