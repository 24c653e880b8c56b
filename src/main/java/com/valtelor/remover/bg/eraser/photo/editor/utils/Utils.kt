/*
 * Shared helpers: visibility shortcuts, debug logging under one tag, a short toast from a string
 * resource, and a lazy delegate without locking. There is also one process-wide loading dialog,
 * which showLoadingDialog replaces and dismissLoadingDialog clears.
 */
package com.valtelor.remover.bg.eraser.photo.editor.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast
import com.valtelor.remover.bg.eraser.photo.editor.databinding.LayoutProgressDialogBinding

private const val TAG = "BgRemover"

/**
 * The one loading dialog of the process, so it can be dismissed from anywhere, even where no
 * activity is at hand.
 */
private var loadingDialog: Dialog? = null

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun log(text: String) {
    Log.d(TAG, text)
}

/**
 * Without this name, the extension and the top-level log would both compile to a static
 * log(String) and clash.
 */
@JvmName("logText")
fun String.log() {
    log(this)
}

/**
 * Replaces any loading dialog still showing. The dialog cannot be cancelled by the user.
 */
fun showLoadingDialog(context: Context) {
    // Dismissing first keeps an earlier dialog from staying on screen with nothing left to reach
    // it.
    dismissLoadingDialog()
    loadingDialog = Dialog(context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(LayoutProgressDialogBinding.inflate(LayoutInflater.from(context)).root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        show()
    }
}

fun Activity.showLoadingDialog() {
    showLoadingDialog(this)
}

fun dismissLoadingDialog() {
    loadingDialog?.dismiss()
    // Cleared so that a repeat call does nothing.
    loadingDialog = null
}

fun Context.toastError(stringRes: Int) {
    Toast.makeText(this, stringRes, Toast.LENGTH_SHORT).show()
}

/**
 * No locking, so use it only for values that are first read on one thread.
 */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
