/*
 * Turns system network callbacks into CONNECTED or DISCONNECTED events on the event bus. Each time
 * a network becomes available or is lost, it re-checks internet capability and publishes the
 * result only if it differs from the last event sent.
 */
package com.torsavex.android.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.torsavex.android.eventbus.EventBus
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ConnectedCallback(val connectivityManager: ConnectivityManager) : ConnectivityManager.NetworkCallback(), KoinComponent {

    private val eventBus: EventBus by lazy(NONE) {
        get()
    }

    /**
     * Null until the first publish, so the first callback always sends an event.
     */
    private var lastKnownEvent: NetworkConnectionEvent? = null

    private fun publishStatus() {
        if (state != lastKnownEvent) {
            lastKnownEvent = state
            eventBus.send(state)
        }
    }

    private val state: NetworkConnectionEvent
        get() = if (isConnected) NetworkConnectionEvent.CONNECTED else NetworkConnectionEvent.DISCONNECTED

    val isConnected: Boolean
        get() {
            // Uses the system's current default network, not the one passed to the callback. No
            // active network, or no capabilities for it, counts as disconnected.
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    ?: return false
            return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) //TODO add more capabilities for more accurate check ?
        }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        publishStatus()
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        publishStatus()
    }
}
