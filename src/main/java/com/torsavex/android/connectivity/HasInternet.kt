package com.torsavex.android.connectivity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Check if the given connection has online internet access.
 *
 * @return `true` if the device has a connection, `false` otherwise.
 */
@InternalApiDeviceConnectivity
public fun ConnectivityManager.hasInternet(): Boolean {
    val activeNetwork = activeNetwork
    // A missing active network or missing capabilities both yield false, so unknown state reads as
    // offline.
    val connectionStatus = activeNetwork?.let { getNetworkCapabilities(it) }
    return connectionStatus?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
}
