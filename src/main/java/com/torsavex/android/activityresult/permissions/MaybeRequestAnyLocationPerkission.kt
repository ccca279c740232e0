package com.torsavex.android.activityresult.permissions

import android.Manifest

suspend fun maybeRequestAnyLocationPermission(): Result<MaybeRequestAnyLocationPermissionResult> {
    val coarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION
    val fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION
    return maybeRequestPermission(
        getAllDeniedCheck(),
        arrayOf(fineLocationPermission, coarseLocationPermission)
    ).mapCatching { result ->
        MaybeRequestAnyLocationPermissionResult(
            didRequestPermission = result.didRequestPermission,
            initialLocationPermissionState = PermissionState(
                permissionGranted = result.initialPermissionStateMap.values.any { it.permissionGranted },
                shouldShowRationale = result.initialPermissionStateMap.values.any { it.shouldShowRationale },
            ),
            finalLocationPermissionState = PermissionState(
                permissionGranted = result.finalPermissionStateMap.values.any { it.permissionGranted },
                shouldShowRationale = result.finalPermissionStateMap.values.any { it.shouldShowRationale },
            )
        )
    }
}
