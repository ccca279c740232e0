/*
 * Reports whether the active network claims internet capability, using a ConnectivityManager taken
 * from the global Koin container.
 */
package com.torsavex.android.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.koin.core.context.GlobalContext

fun isOnline(): Boolean {
    val connectivityManager = GlobalContext.get().get<ConnectivityManager>()
    val activeNetwork = connectivityManager.activeNetwork
    if (activeNetwork != null) {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        if (networkCapabilities != null) {
            return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }
    // Having no active network, or no capabilities for it, counts as offline.
    return false
}
