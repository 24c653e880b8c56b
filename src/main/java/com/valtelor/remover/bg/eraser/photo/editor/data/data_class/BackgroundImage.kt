package com.valtelor.remover.bg.eraser.photo.editor.data.data_class

/**
 * url is the server address, or the local file path once the background has been downloaded.
 */
data class BackgroundImage(val title: String, val url: String, val isDownloaded: Boolean)
