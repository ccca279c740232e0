/*
 * Declares a private file-level constant equal to CallPhonePermission's request code.
 */
package com.torsavex.android.permissions.phone

private const val CALL_PHONE_PERMISSION_REQUEST_CODE = 102
