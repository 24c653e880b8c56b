/*
 * Wraps a single bitmap, which may be null.
 */
package com.valtelor.remover.bg.eraser.photo.editor.data.data_class

import android.graphics.Bitmap

data class EmojiStickersDataClass(val bitmap: Bitmap?)
