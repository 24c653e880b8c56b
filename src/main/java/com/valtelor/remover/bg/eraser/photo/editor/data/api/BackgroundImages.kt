/*
 * Retrofit endpoint that fetches a JSON file from storage and parses it into ImagesServer, using a
 * path relative to the base URL.
 */
package com.valtelor.remover.bg.eraser.photo.editor.data.api

import com.valtelor.remover.bg.eraser.photo.editor.data.data_class.ImagesServer
import retrofit2.Response
import retrofit2.http.GET

interface BackgroundImages {
    @GET("b/storage-bucket.example/o/wallapapers_json.json?alt=media&token=YOUR_DOWNLOAD_TOKEN")
    suspend fun getBackgroundImagesFromServer(): Response<ImagesServer>
}
