package com.torsavex.android

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric's test-application hook (it creates `Test` + the manifest's application class when one stands in the same
 * package): the host's default network gains the internet capability that a device's network has, before the app
 * starts, so MainApplication starts online as on a device (its own check, NetworkMonitor, stays).
 */
class TestMainApplication : MainApplication() {
    override fun onCreate() {
        val connectivity = getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        super.onCreate()
    }
}
