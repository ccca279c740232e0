package com.torsavex.android.location

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat

const val LOCATION_PERMISSION_REQUEST_CODE = 4242

/**
 * Asks for the location permissions; the answer comes to the activity's
 * onRequestPermissionsResult, where [LocationController.willHandleRequestPermissionsResult] knows it.
 */
fun askForLocationPermission(activity: Activity) {
    ActivityCompat.requestPermissions(
        activity,
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        LOCATION_PERMISSION_REQUEST_CODE
    )
}
