/*
 * Asks the Play app update service whether an update is out. If that update may be installed in
 * immediate mode, it starts the flow over the activity.
 */
package com.valtelor.remover.bg.eraser.photo.editor.helpers

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Starts the immediate update flow when the store offers an update. Its result comes back to
 * activity.onActivityResult with request code 1.
 */
fun inAppUpdate(activity: Activity) {
    val appUpdateManager = AppUpdateManagerFactory.create(activity)
    // Only a successful query is handled; a failed query shows nothing.
    appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, 1)
        }
    }
}
