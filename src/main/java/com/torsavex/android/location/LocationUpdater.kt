package com.torsavex.android.location

import android.annotation.SuppressLint
import android.app.Application
import android.location.LocationManager
import com.torsavex.android.permissions.location.hasForegroundLocationPermission
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Starts and stops location updates from a [FusedLocationProviderClient]
 * using the injected [LocationRequest] and [LocationCallback].
 * Updates are started on creation.
 */
class LocationUpdater : KoinComponent {
    /**
     * This stays null when permission was missing, so stopLocationUpdates has nothing to remove.
     */
    private var client: FusedLocationProviderClient? = null
    private val application: Application by inject()
    private val locationRequest: LocationRequest by inject()
    private val locationManager: LocationManager? by inject()
    private val locationCallback: LocationCallback by inject()
    /**
     * The flag is set before requesting, so concurrent starts return early. It is cleared whenever
     * no request is made.
     */
    private val isRequestingUpdates: AtomicBoolean = AtomicBoolean()

    init {
        // If providers are disabled or permission is missing at this point, updates stay off until
        // startLocationUpdates is called again.
        startLocationUpdates()
    }

    private fun getProvidersEnabled(manager: LocationManager): Boolean {
        // if either the network or the gps location providers are available,
        // we're good to go with fused location provider
        return manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            || manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * This is false when no LocationManager is injected.
     */
    val providersEnabled: Boolean
        get() = locationManager?.let(::getProvidersEnabled) ?: false

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates(
        application: Application,
        locationRequest: LocationRequest,
        callback: LocationCallback
    ): FusedLocationProviderClient? {
        // This check is why the MissingPermission lint warning is suppressed.
        if (!application.hasForegroundLocationPermission()) {
            return null
        }

        return LocationServices.getFusedLocationProviderClient(application).apply {
            // no looper given: updates are delivered on the calling thread's looper
            requestLocationUpdates(locationRequest, callback, null)
        }
    }

    /**
     * Requests location updates unless they are already requested.
     * If no provider is enabled or the location permission is missing,
     * updates are not started.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        // getAndSet claims the flag atomically, so only one caller proceeds.
        if (isRequestingUpdates.getAndSet(true)) return

        if (providersEnabled) {
            client = requestLocationUpdates(application, locationRequest, locationCallback)

            if (client == null) {
                isRequestingUpdates.set(false)
            }
        } else {
            isRequestingUpdates.set(false)
        }
    }

    fun stopLocationUpdates() {
        if (isRequestingUpdates.getAndSet(false)) {
            // The client is kept after stopping, and the next successful start replaces it.
            client?.removeLocationUpdates(locationCallback)
        }
    }
}
