package com.torsavex.android.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Encapsulates the process of requesting app permissions.
 * To use, extend this class with specified permissions and the desired request code.
 * Then pass instances of PermissionRequest to request() on Android's Activity or Fragment
 * to present the permission dialog, and check granted() in the associated
 * onRequestPermissionsResult callback.
 *
 * Example usage:
 * class MyPermissionRequest: PermissionRequest(MY_REQUEST_CODE, MY_PERMISSION)
 * ...
 * fun onSomeButtonPress() {
 *     request(MyPermissionRequest())
 * }
 * ...
 * override fun onRequestPermissionsResult(
 *      requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
 *      if (MyPermissionRequest().granted(context)) {
 *          ...
 *      }
 * }
 */
abstract class PermissionRequest(val requestCode: Int, vararg perms: String) {
    val permissions = perms

    /**
     * Checks the current grant state, not the callback's grantResults. An empty permission list
     * counts as granted.
     */
    fun granted(context: Context): Boolean {
        return permissions.all { context.hasPermission(it) }
    }
}

/**
 * Any status other than PERMISSION_GRANTED counts as not granted.
 */
fun Context.hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun Activity.request(request: PermissionRequest) {
    ActivityCompat.requestPermissions(this, request.permissions, request.requestCode)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.request(request: PermissionRequest) {
    // A detached fragment cannot request permissions, so the call is skipped: no dialog appears
    // and no result callback arrives.
    if (this.isAdded) {
        this.requestPermissions(request.permissions, request.requestCode)
    }
}
