// Stands in for Peko's PermissionResult: the outcome of a permission request.
package com.markodevcic.peko

sealed class PermissionResult {
    class Granted(val grantedPermissions: Collection<String>) : PermissionResult()
    class Denied(val deniedPermissions: Collection<String>) : PermissionResult()
    object Cancelled : PermissionResult()
}
