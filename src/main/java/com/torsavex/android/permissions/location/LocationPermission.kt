/*
 * Location permission request with code 10101; permissions come from getPermissionList().
 */
package com.torsavex.android.permissions.location

import com.torsavex.android.permissions.PermissionRequest

class LocationPermission : PermissionRequest(
    requestCode = 10101, perms = *getPermissionList()
)
