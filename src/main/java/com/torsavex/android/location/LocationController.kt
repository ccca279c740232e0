package com.torsavex.android.location

import android.Manifest

/**
 * The last device position and ZIP code known to the app, read statically by the request builders
 * and older screens. A latitude or longitude of 0.0 means no position is known yet.
 */
object LocationController {
    @JvmStatic
    var latitude: Double = 0.0

    @JvmStatic
    var longitude: Double = 0.0

    /** ZIP code of the device position, when one has been resolved. */
    @JvmStatic
    var locationZIP: String? = null

    /** ZIP code the user last entered. */
    @JvmStatic
    var cachedZIP: String? = null

    /** The position's ZIP code, else the one the user entered. */
    @JvmStatic
    fun getZIP(): String? = locationZIP ?: cachedZIP

    @JvmStatic
    fun getLatitudeString(): String? = if (latitude != 0.0 && longitude != 0.0) latitude.toString() else null

    @JvmStatic
    fun getLongitudeString(): String? = if (latitude != 0.0 && longitude != 0.0) longitude.toString() else null

    /** True when the result answers a request for a location permission. */
    @JvmStatic
    fun willHandleRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean =
        permissions.any { it == Manifest.permission.ACCESS_FINE_LOCATION || it == Manifest.permission.ACCESS_COARSE_LOCATION }
}
