/*
 * Acts as a function that inflates ActivityFirstPhaseEditBinding from the given activity's layout
 * inflater, producing a new binding on every invocation.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.valtelor.remover.bg.eraser.photo.editor.databinding.ActivityFirstPhaseEditBinding

class FirstPhaseEditingBindingFactory(private val activity: AppCompatActivity) :
    () -> ViewBinding {
    override fun invoke() = ActivityFirstPhaseEditBinding.inflate(activity.layoutInflater)
}
