package com.torsavex.android.activityresult.permissions

/**
 * A data class that stores the current state of a permission request.
 */
data class PermissionState(
    val permissionGranted: Boolean,
    val shouldShowRationale: Boolean,
)
