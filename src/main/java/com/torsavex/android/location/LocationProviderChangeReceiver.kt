package com.torsavex.android.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import com.torsavex.android.eventbus.EventBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Listens for location provider changes, starts or stops location updates
 * accordingly and publishes a [LocationServicesEvent] on the [EventBus].
 *
 * [LocationProviderChangeReceiver.register] must be called to start
 * watching for provider changes.
 */
class LocationProviderChangeReceiver : BroadcastReceiver(), KoinComponent {
    private val locationUpdater: LocationUpdater by inject()
    private val eventBus: EventBus by inject()
    /**
     * Snapshot taken at construction, so the first broadcast only acts if the state differs from
     * it.
     */
    private var lastKnownState: Boolean = locationUpdater.providersEnabled

    /**
     * Broadcasts with no net change in the enabled state are ignored.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // only publish/start/stop updates when there is an actual
        // change from the last known state.
        if (locationUpdater.providersEnabled != lastKnownState) {
            // reset state
            lastKnownState = locationUpdater.providersEnabled

            // Repeated enables are harmless because startLocationUpdates returns early while
            // updates are already requested.
            if (lastKnownState) {
                // restart ongoing location updates
                locationUpdater.startLocationUpdates()
                eventBus.send(LocationServicesEvent.ENABLED)
            } else {
                locationUpdater.stopLocationUpdates()
                eventBus.send(LocationServicesEvent.DISABLED)
            }
        }
    }

    /**
     * Must be paired with unregister on the same context. Unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    internal fun register(context: Context) {
        context.registerReceiver(this, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    internal fun unregister(context: Context) {
        context.unregisterReceiver(this)
    }
}
