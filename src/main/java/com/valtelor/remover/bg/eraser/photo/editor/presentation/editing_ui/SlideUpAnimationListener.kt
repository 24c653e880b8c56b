/*
 * Like the slide-down listener, it hides its view with gone() when the attached animation ends.
 * Start and repeat callbacks are ignored.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui

import android.view.View
import android.view.animation.Animation

import com.valtelor.remover.bg.eraser.photo.editor.utils.gone

class SlideUpAnimationListener(private val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        view.gone()
    }
}
