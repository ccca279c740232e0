package com.torsavex.android.activityresult.permissions

/**
 * The result model for requesting permissions with [maybeRequestPermission]
 * @property didRequestPermission indicates if we attempted a permission request or not
 * @property initialPermissionStateMap maps the permission strings to [PermissionState] before the request was made
 * @property finalPermissionStateMap maps the permission strings to [PermissionState] after the request was made and
 * may mirror initialPermissionStateMap when [didRequestPermission] is false
 */
public data class MaybeRequestPermissionResult(
    public val didRequestPermission: Boolean,
    public val initialPermissionStateMap: Map<String, PermissionState>,
    public val finalPermissionStateMap: Map<String, PermissionState>
)
