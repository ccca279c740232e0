/*
 * Requests the single CALL_PHONE permission under request code 102, checked through granted().
 */
package com.torsavex.android.permissions.phone

import android.Manifest
import com.torsavex.android.permissions.PermissionRequest

class CallPhonePermission : PermissionRequest(
    requestCode = 102,
    perms = *arrayOf(Manifest.permission.CALL_PHONE)
)
