// Stands in for Peko's PermissionsLiveData: checks and requests permissions from the observing activity.
package com.markodevcic.peko

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

class PermissionsLiveData : LiveData<PermissionResult>() {

    // Weak, because the LiveData usually lives in a ViewModel that outlives the activity.
    private var activity = WeakReference<ComponentActivity>(null)

    override fun observe(owner: LifecycleOwner, observer: Observer<in PermissionResult>) {
        activity = WeakReference(owner as ComponentActivity)
        super.observe(owner, observer)
    }

    /**
     * Posts Granted when every permission is held. Otherwise asks for the missing ones and posts
     * Granted, Denied with the refused ones, or Cancelled when the request was dismissed.
     */
    fun checkPermissions(vararg permissions: String) {
        val activity = activity.get()!!
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            value = PermissionResult.Granted(permissions.toList())
            return
        }
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "peko_" + keys.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            launcher.unregister()
            val denied = results.filterValues { !it }.keys
            value = when {
                results.isEmpty() -> PermissionResult.Cancelled
                denied.isEmpty() -> PermissionResult.Granted(permissions.toList())
                else -> PermissionResult.Denied(denied)
            }
        }
        launcher.launch(missing.toTypedArray())
    }

    private companion object {
        val keys = AtomicInteger()
    }
}
