/*
 * Passes fine and coarse location to maybeRequestPermission with allDeniedCheck, then reduces the
 * initial and final per-permission maps to one state each, where granted or rationale is true if
 * either permission has it.
 */
package com.torsavex.android.activityresult.permissions

import android.Manifest

suspend fun maybeRequestAnyLocationPermission(): Result<MaybeRequestAnyLocationPermissionResult> {
    val coarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION
    val fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION
    // For example, fine denied and coarse granted gives permissionGranted true; an empty map gives
    // false for both flags.
    return maybeRequestPermission(
        allDeniedCheck,
        arrayOf(fineLocationPermission, coarseLocationPermission)
    ).mapCatching { result ->
        MaybeRequestAnyLocationPermissionResult(
            didRequestPermission = result.didRequestPermission,
            initialPermissionState = PermissionState(
                permissionGranted = result.initialPermissionStateMap.values.any { it.permissionGranted },
                shouldShowRationale = result.initialPermissionStateMap.values.any { it.shouldShowRationale },
            ),
            finalPermissionState = PermissionState(
                permissionGranted = result.finalPermissionStateMap.values.any { it.permissionGranted },
                shouldShowRationale = result.finalPermissionStateMap.values.any { it.shouldShowRationale },
            )
        )
    }
}
