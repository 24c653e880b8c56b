/*
 * Displays one image as a sticker by supplying a FIT_XY ImageView as StickerView's main view. The
 * image setters and the bitmap getter pass straight through to that view. The ImageView is created
 * lazily in getMainView, and every other method dereferences it with !!, so they throw until
 * getMainView has run.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui.add_emoji

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui.add_text.StickerView

class EmojiStickersImageView : StickerView {
    var ownerId: String?=null
    private var iv_main: ImageView?=null
    constructor(context: Context?) : super(context!!)
    constructor(
        context: Context?,
        attrs: AttributeSet?
    ) : super(context!!, attrs)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyle: Int,
    ) : super(context!!, attrs, defStyle)
    override fun getMainView(): View {
        if (iv_main == null) {
            iv_main = ImageView(context)
            iv_main!!.scaleType= ImageView.ScaleType.FIT_XY
        }
        return iv_main!!
    }
    fun setImageResource(res_id: Int) {
        iv_main!!.setImageResource(res_id)
    }
    fun setImageDrawable(drawable: Drawable?) {
        iv_main!!.setImageDrawable(drawable)
    }

    fun getImageBitmap():Bitmap
    {
        // Throws if the current drawable is null or is not a BitmapDrawable, so the image must
        // have been set from a bitmap or from a bitmap-backed resource.
        return (iv_main!!.drawable as BitmapDrawable).bitmap
    }
    fun setImageBitmap(bmp: Bitmap?)
    {
        iv_main!!.setImageBitmap(bmp)
    }

}
