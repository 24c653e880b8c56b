/*
 * Suspends until RetrofitInstance's background images API answers, then returns the raw response
 * unchanged so the caller can inspect success and body.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui

import com.valtelor.remover.bg.eraser.photo.editor.data.api.RetrofitInstance
import com.valtelor.remover.bg.eraser.photo.editor.data.data_class.ImagesServer

import retrofit2.Response

suspend fun fetchBackgroundImages(): Response<ImagesServer> {
    return RetrofitInstance.backgroundImagesApi.getBackgroundImagesFromServer()
}
