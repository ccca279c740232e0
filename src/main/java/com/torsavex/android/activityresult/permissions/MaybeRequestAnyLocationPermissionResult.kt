package com.torsavex.android.activityresult.permissions

/**
 * The result model for a single requested permission
 * @property didRequestPermission true if the permission was requested
 * @property initialPermissionState represents the state of a single permission before it was requested
 * @property finalPermissionState represents the state of the single permission after it was requested
 */
public data class MaybeRequestAnyLocationPermissionResult(
    public val didRequestPermission: Boolean,
    public val initialPermissionState: PermissionState,
    public val finalPermissionState: PermissionState
)
