/*
 * Requests one or several permissions from the activity taken from activityFlow and turns the
 * system result into PermissionState values, wrapping any failure in a Result.
 */
package com.torsavex.android.activityresult.permissions

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.torsavex.android.activityresult.activityflow.activityFlow
import com.torsavex.android.activityresult.getResultInternal
import kotlinx.coroutines.flow.first

/**
 * Request the permission string
 */
public suspend fun String.requestPermission(): Result<PermissionState> = runCatching {
    val activity = activityFlow.first()
    val permissionResultMap = requestPermissionsInternal(activity, this).getOrThrow()
    // If the map has no entry for this permission, the thrown exception becomes a failed Result
    // through runCatching.
    permissionResultMap[this] ?: throw IllegalArgumentException("Unable to locate permission state for $this")
}

/**
 * Request all permission strings
 */
public suspend fun Array<String>.requestPermissions(): Result<Map<String, PermissionState>> = runCatching {
    val activity = activityFlow.first()
    requestPermissionsInternal(activity, *this@requestPermissions).getOrThrow()
}

private suspend fun requestPermissionsInternal(
    activity: ComponentActivity,
    vararg permissions: String
): Result<Map<String, PermissionState>> = runCatching {
    val permissionResultMap = getResultInternal(
        ActivityResultContracts.RequestMultiplePermissions(),
        activity,
        permissions.toList().toTypedArray()
    )
        .getOrThrow()
    // Each requested permission gets an entry, and one absent from the system's result counts as
    // denied. The rationale flag is read from the activity after the request returns.
    permissions.associateWith { permission ->
        PermissionState(
            permissionGranted = permissionResultMap[permission] ?: false,
            shouldShowRationale = activity.shouldShowRequestPermissionRationale(permission)
        )
    }
}
