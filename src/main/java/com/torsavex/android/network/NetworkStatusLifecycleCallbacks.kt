/*
 * Ties the network callback's registration to the activity lifecycle: it registers on each resume
 * and unregisters on each pause, so the callback listens only while an activity is in the
 * foreground. No other lifecycle event changes the registration.
 */
package com.torsavex.android.network

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Bundle

/**
 * Network status lifecycle callbacks
 */
class NetworkStatusLifecycleCallbacks(private val connectivityManager: ConnectivityManager,
                                      private val networkRequest: NetworkRequest,
                                      private val networkCallBack: ConnectedCallback) : Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity) {
        try {
            // Exceptions are swallowed, so pausing while the callback isn't registered does
            // nothing.
            connectivityManager.unregisterNetworkCallback(networkCallBack)
        } catch (e: Exception) {
            // Receiver not registered
        }
    }

    override fun onActivityResumed(activity: Activity) {
        try {
            // Registration failures are ignored the same way as on pause.
            connectivityManager.registerNetworkCallback(networkRequest, networkCallBack)
        } catch (e: Exception) {
        }

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {

    }
    override fun onActivityStopped(activity: Activity) {

    }
}
