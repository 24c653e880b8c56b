package com.valtelor.remover.bg.eraser.photo.editor.data.data_class

/**
 * Body of the backgrounds JSON; the property name matches its "background_image" key.
 */
data class ImagesServer(val background_image: List<BackgroundImage>)
