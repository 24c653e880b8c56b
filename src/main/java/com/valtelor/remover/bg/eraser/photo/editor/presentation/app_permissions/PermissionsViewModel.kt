/*
 * Wraps a Peko PermissionsLiveData and forwards permission names to it; results reach observers of
 * permissionLiveData.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.app_permissions

import androidx.lifecycle.ViewModel
import com.markodevcic.peko.PermissionsLiveData

class PermissionsViewModel : ViewModel() {
    val permissionLiveData = PermissionsLiveData()

    fun checkPermissions(vararg permissions: String) {
        permissionLiveData.checkPermissions(*permissions)
    }
}
