/*
 * Keeps a state flow of whether GPS or network location is on, seeding it at construction and
 * re-checking both providers each time the registered receiver gets a provider-change broadcast.
 */
package com.torsavex.android.location.repository

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class LocationProvidersEnabledRepositoryReceiver(
    private val context: Context,
    private val locationManager: LocationManager
) : BroadcastReceiver(), LocationProvidersEnabledRepository {

    /**
     * Declared before init, so the flow holds its start value before registration lets onReceive
     * run.
     */
    private val enabledFlow = MutableStateFlow(currentValue())
    override fun getLocationProvidersEnabled(): Flow<Boolean> = enabledFlow

    init {
        // Registering with the application context ties the receiver to the process rather than to
        // a shorter-lived component.
        require(context == context.applicationContext) {
            "${this::class.java.simpleName} requires application context"
        }
        context.registerReceiver(this, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    private fun currentValue(): Boolean {
        // GPS off and network on gives true; both off gives false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The intent is ignored; both providers are re-queried, and the flow is written only on a
        // change.
        val currentValue = currentValue()
        if (enabledFlow.value != currentValue)
            enabledFlow.value = currentValue
    }
}
