/*
 * Holds a single process-wide nullable Dialog reference that any caller can set or clear.
 */
package com.valtelor.remover.bg.eraser.photo.editor.ads_helper.ad_delay_dialog

import android.app.Dialog

object AdDelayDialog {
    var dialog: Dialog? = null
}
