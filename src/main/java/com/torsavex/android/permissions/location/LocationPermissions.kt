package com.torsavex.android.permissions.location

import android.Manifest
import android.content.Context
import com.torsavex.android.ext.hasLocationPermission

/** The location permissions the app asks for: precise and approximate. */
fun getPermissionList(): Array<String> =
    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

/** Whether the app may read the location while in the foreground: either location permission does. */
fun Context.hasForegroundLocationPermission(): Boolean = hasLocationPermission()
