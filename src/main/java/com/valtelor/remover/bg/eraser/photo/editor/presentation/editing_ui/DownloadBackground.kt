/*
 * Downloads a background image's URL into a file made under "Backgrounds", then on the main thread
 * dismisses the loading dialog and loads the image as the activity's background. The async block
 * is awaited at once, so the function suspends until the copy ends. Copy errors are caught and
 * dropped, so the UI step still runs. That step fetches item.url through Glide rather than reading
 * the saved file. It also gives the thumbnail a rounded border and hides the download and blur
 * views.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.valtelor.remover.bg.eraser.photo.editor.R
import com.valtelor.remover.bg.eraser.photo.editor.data.data_class.BackgroundImage
import com.valtelor.remover.bg.eraser.photo.editor.utils.FileUtils
import com.valtelor.remover.bg.eraser.photo.editor.utils.dismissLoadingDialog
import com.valtelor.remover.bg.eraser.photo.editor.utils.invisible
import com.valtelor.remover.bg.eraser.photo.editor.utils.log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.downloadBackground(
    item: BackgroundImage,
    activity: FirstPhaseEditingActivity,
    savedFile: Ref.ObjectRef<String>,
    backgroundImageView: ImageView,
    downloadImage: ImageView,
    blur: View
) {
    async(block = {


        val dest = File(
            FileUtils.genEditFile(
                item.title,
                "Backgrounds",
                activity
            ).toString()
        )
        savedFile.element = dest.absolutePath


        try {
            val url = URL(item.url)
            // This connection is used only to read the content length; the bytes themselves come
            // through a separate url.openStream() call below.
            val urlConnection = url.openConnection()
            urlConnection.connect()
            // URLConnection reports -1 here when the server gives no length.
            val fileLength = urlConnection.contentLength

            // download the file; use closes both streams, also when the copy throws
            BufferedInputStream(url.openStream()).use { input ->
                FileOutputStream(savedFile.element).use { output ->
                    val data = ByteArray(1024)
                    var total: Long = 0
                    var count: Int
                    // read returns -1 at end of stream; each pass writes exactly the count bytes
                    // just read into the 1024-byte buffer.
                    while ((input.read(data).also { count = it }) != -1) {
                        total += count.toLong()
                        // The percentage is computed in Long before conversion, e.g. 512 of 2048
                        // bytes logs 25%.
                        log("Download progress check ${(total * 100 / fileLength).toInt()}%")
                        output.write(data, 0, count)
                    }
                    output.flush()
                }
            }
        } catch (e: Exception) {
        }


    }).await()
    // Dialog dismissal, view changes and the Glide target callbacks all touch the UI, so this part
    // runs on Dispatchers.Main.
    withContext(Dispatchers.Main) {

        dismissLoadingDialog()

        Glide.with(activity).asBitmap()
            .load(item.url)
            .transition(BitmapTransitionOptions.withCrossFade())
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {

                    activity.setBackgroundImage(resource, null)
                    // Passing null as the theme resolves the drawable without theme attributes.
                    backgroundImageView.background =
                        activity.resources.getDrawable(
                            R.drawable.rounded_border_text_view,
                            null
                        )
                    downloadImage.invisible()
                    blur.invisible()

                    activity.showConditionalInterstitial()

                }


                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })





    }


}
