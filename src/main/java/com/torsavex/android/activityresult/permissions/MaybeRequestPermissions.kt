/*
 * Requests permissions only when a caller-supplied predicate, given their current states, asks for
 * it, and reports the states before and after. Failures from reading the states or from the
 * request are caught by runCatching and returned as a failed Result.
 */
package com.torsavex.android.activityresult.permissions

import androidx.activity.result.contract.ActivityResultContracts
import com.torsavex.android.activityresult.activityflow.activityFlow
import com.torsavex.android.activityresult.getResultInternal
import kotlinx.coroutines.flow.first

/**
 * Returns true only when no entry is granted, so an empty map also returns true.
 */
public val allDeniedCheck: (Map<String, PermissionState>) -> Boolean =
    { permissions: Map<String, PermissionState> -> permissions.isAllDenied() }

/**
 * Returns true when at least one entry is not granted, and an empty map returns false.
 */
public val anyDeniedCheck: (Map<String, PermissionState>) -> Boolean =
    { permissions: Map<String, PermissionState> -> permissions.isAnyDenied() }

/**
 * Requests [permissions] only when [shouldRequestPermission] returns true for their current states
 */
public suspend fun maybeRequestPermission(
    shouldRequestPermission: (Map<String, PermissionState>) -> Boolean,
    permissions: Array<String>
): Result<MaybeRequestPermissionResult> = runCatching {
    val activity = activityFlow.first()
    val initialPermissionStateMap = getPermissionStates(activity, *permissions).getOrThrow()
    val shouldRequest = shouldRequestPermission(initialPermissionStateMap)
    // If the predicate returns false, no request is made and the final map is the same map as the
    // initial one.
    val finalPermissionStateMap = if (shouldRequest) {
        // Permissions absent from the returned map count as not granted, and the rationale flag is
        // read after the request completes.
        getResultInternal(
            ActivityResultContracts.RequestMultiplePermissions(),
            activity,
            permissions.toList().toTypedArray()
        )
            .getOrThrow()
            .let { permissionResultMap ->
                permissions.associateWith { permission ->
                    PermissionState(
                        permissionGranted = permissionResultMap[permission] ?: false,
                        shouldShowRationale = activity.shouldShowRequestPermissionRationale(permission)
                    )
                }
            }
    } else initialPermissionStateMap
    MaybeRequestPermissionResult(
        didRequestPermission = shouldRequest,
        initialPermissionStateMap = initialPermissionStateMap,
        finalPermissionStateMap = finalPermissionStateMap
    )
}

private fun Map<String, PermissionState>.isAllDenied(): Boolean = values.all { !it.permissionGranted }

private fun Map<String, PermissionState>.isAnyDenied(): Boolean = values.any { !it.permissionGranted }
