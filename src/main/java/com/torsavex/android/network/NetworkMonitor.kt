/*
 * Resolves a ConnectivityManager from Koin at construction. If one is found, it wraps it in a
 * ConnectedCallback and registers lifecycle callbacks with the Application, so the network
 * callback follows activity resume and pause. isConnected asks that callback for the live state.
 */
package com.torsavex.android.network

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Sets up network monitoring.
 */
class NetworkMonitor : KoinComponent{

    private val connectivityManager: ConnectivityManager? by lazy(NONE) {
        get()
    }

    private val networkRequest: NetworkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

    private var networkCallback: ConnectedCallback? = null

    init {
        if(connectivityManager != null){
            networkCallback = ConnectedCallback(connectivityManager!!)
            if (networkCallback != null)
                get<Application>().registerActivityLifecycleCallbacks(NetworkStatusLifecycleCallbacks(connectivityManager!!, networkRequest, networkCallback!!))
        }
    }

    /**
     * False when no ConnectivityManager was available, since then no callback was created.
     */
    val isConnected: Boolean
        get() = networkCallback?.isConnected?: false
}
