/*
 * Builds the emoji sticker choices by loading twenty drawable resources, turning each into a
 * Bitmap and wrapping it in an EmojiStickersDataClass. Each call rebuilds the list and reloads
 * every drawable. The returned MutableList belongs to the caller, who can change it without
 * affecting later calls.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui.add_emoji

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.valtelor.remover.bg.eraser.photo.editor.R
import com.valtelor.remover.bg.eraser.photo.editor.data.data_class.EmojiStickersDataClass

object EmojisList {
    /**
     * The activity is used only for its resources, and the object itself holds no state, so
     * separate calls share nothing.
     */
    fun listEmojiStickers(context: AppCompatActivity): MutableList<EmojiStickersDataClass> {
      // Entries keep resource order, so index 0 is emoje_one and index 19 is emoje_twenty. If
      // ResourcesCompat.getDrawable returns null, the safe call leaves that entry's bitmap null
      // instead of dropping it. The list size therefore stays twenty, and consumers must handle a
      // null bitmap.
      return mutableListOf(
          EmojiStickersDataClass(ResourcesCompat.getDrawable(context.resources, R.drawable.emoje_one,null)?.toBitmap()),
          EmojiStickersDataClass(ResourcesCompat.getDrawable(context.resources, R.drawable.emoje_two,null)?.toBitmap()),
          EmojiStickersDataClass(ResourcesCompat.getDrawable(context.resources, R.drawable.emoje_three,null)?.toBitmap()),
          EmojiStickersDataClass(ResourcesCompat.getDrawable(context.resources, R.drawable.emoje_four,null)?.toBitmap()),
          EmojiStickersDataClass(ResourcesCompat.getDrawable(context.resources, R.drawable.emoje_five,null)?.toBitmap()),
          EmojiStickersDataClass(ResourcesCompat.getDrawable(context.resources, R.drawable.emoje_six,null)?.toBitmap()),
          EmojiStickersDataClass(ResourcesCompat.getDrawable(context.resources, R.drawable.emoje_seven,null)?.toBitmap()),
          EmojiStickersDataClass(ResourcesCompat.getDrawable(context.resources, R.drawable.emoje_eight,null)?.toBitmap()),
          EmojiStickersDataClass(ResourcesCompat.getDrawable(context.resources, R.drawable.emoje_nine,null)?.toBitmap()),
          EmojiStickersDataClass(ResourcesCompat.getDrawable(context.resources, R.drawable.emoje_ten,null)?.toBitmap()),
          EmojiStickersDataClass(ResourcesCompat.getDrawable(context.resources, R.drawable.emoje_eleven,null)?.toBitmap()),
          EmojiStickersDataClass(ResourcesCompat.getDrawable(context.resources, R.drawable.emoje_twelve,null)?.toBitmap()),
          EmojiStickersDataClass(ResourcesCompat.getDrawable(context.resources, R.drawable.emoje_thirteen,null)?.toBitmap()),
          EmojiStickersDataClass(ResourcesCompat.getDrawable(context.resources, R.drawable.emoje_fourteen ,null)?.toBitmap()),
          EmojiStickersDataClass(ResourcesCompat.getDrawable(context.resources, R.drawable.emoje_fifteen,null)?.toBitmap()),
          EmojiStickersDataClass(ResourcesCompat.getDrawable(context.resources, R.drawable.emoje_sixteen,null)?.toBitmap()),
          EmojiStickersDataClass(ResourcesCompat.getDrawable(context.resources, R.drawable.emoje_seventeen,null)?.toBitmap()),
          EmojiStickersDataClass(ResourcesCompat.getDrawable(context.resources, R.drawable.emoje_eighteen,null)?.toBitmap()),
          EmojiStickersDataClass(ResourcesCompat.getDrawable(context.resources, R.drawable.emoje_nineteen,null)?.toBitmap()),
          EmojiStickersDataClass(ResourcesCompat.getDrawable(context.resources, R.drawable.emoje_twenty,null)?.toBitmap())

      )
    }
}
