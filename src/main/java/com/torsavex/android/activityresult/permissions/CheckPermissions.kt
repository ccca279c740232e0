/*
 * Reads grant and rationale state for permissions without requesting them, using the first
 * activity from activityFlow, and wraps any failure in a Result.
 */
package com.torsavex.android.activityresult.permissions

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import com.torsavex.android.activityresult.activityflow.activityFlow
import kotlinx.coroutines.flow.first

suspend fun checkPermission(permission: String): Result<PermissionState> {
    return runCatching {
        val permissionStates =
            getPermissionStates(activityFlow.first(), permission)
                .getOrThrow()
        // The map is keyed by the requested names, so a single permission such as CAMERA yields
        // one entry; a missing key becomes a failed Result.
        val permissionState = permissionStates[permission]
        requireNotNull(permissionState) {
            "Unable to locate permission state for $permission"
        }
    }
}

suspend fun getPermissionStates(
    activity: ComponentActivity, vararg permissions: String
): Result<Map<String, PermissionState>> {
    return runCatching {
        // Duplicate names collapse into one key, and an empty argument list gives an empty map.
        permissions.associateWith { permission ->
            PermissionState(
                permissionGranted = activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED,
                shouldShowRationale = activity.shouldShowRequestPermissionRationale(permission)
            )
        }
    }
}

suspend fun checkPermissions(
    permissions: Array<String>
): Result<Map<String, PermissionState>> {
    return runCatching {
        getPermissionStates(activityFlow.first(), *permissions)
            .getOrThrow()
    }
}
