/*
 * The function and the extension property both return Settings.getInstance(context); Java sees the
 * property getter as settings(context).
 */
package com.valtelor.remover.bg.eraser.photo.editor.di

import android.content.Context
import com.valtelor.remover.bg.eraser.photo.editor.presentation.settings.use_case.Settings

fun getSettings(context: Context): Settings = Settings.getInstance(context)

val Context.settings: Settings
    @JvmName("settings") get() = getSettings(this)
