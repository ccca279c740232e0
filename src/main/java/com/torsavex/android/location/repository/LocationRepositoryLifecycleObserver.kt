/*
 * Tracks the device location while the app process is in the foreground and turns it into an
 * address. The init block registers the instance with the process lifecycle. onResume collects
 * location readiness and starts polling only when providers are enabled and coarse or fine
 * permission is granted; otherwise it publishes null and stops polling. Polling first reads the
 * last known location, then requests a fresh balanced-power fix every interval, and each non-null
 * result goes into one shared state flow. The address flow geocodes each location to at most one
 * address.
 */
package com.torsavex.android.location.repository

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority.PRIORITY_BALANCED_POWER_ACCURACY
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.launchIn

@SuppressLint("MissingPermission")
class LocationRepositoryLifecycleObserver(
    private val context: Context,
    private val fusedLocationClient: FusedLocationProviderClient,
    private val locationReadinessRepository: LocationReadinessRepository,
    private val locationPollingIntervalMillis: Long,
    coroutineScope: CoroutineScope,
    private val coroutineDispatcher: CoroutineDispatcher
) : DefaultLifecycleObserver, LocationRepository, AddressRepository,
    CoroutineScope by coroutineScope {

    init {
        // The observer lives as long as the process, so only the application context is accepted;
        // any other context throws IllegalArgumentException.
        require(context == context.applicationContext) {
            "${LocationRepositoryLifecycleObserver::class.java.simpleName} requires application context"
        }
        // Lifecycle observers must be added on the main thread, so registration is posted to
        // Dispatchers.Main.
        launch(Dispatchers.Main) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this@LocationRepositoryLifecycleObserver)
        }
    }

    private var currentLocationPoll: Job? = null
    private var readinessCollection: Job? = null
    /**
     * Holds null until the first fix and again whenever readiness is lost.
     */
    private val locationFlow = MutableStateFlow<Location?>(null)
    override val location: Flow<Location?>
        get() = locationFlow

    override val mostRecentLatitude: Double?
        get() = locationFlow.value?.latitude
    override val mostRecentLongitude: Double?
        get() = locationFlow.value?.longitude

    /**
     * Without a geocoding backend, address is a flow of a single null.
     */
    private val geocoder = if (Geocoder.isPresent()) {
        Geocoder(context)
    } else {
        null
    }

    override val address: Flow<Address?> = when (geocoder) {
        null -> flowOf(null)
        else -> location.map { location ->
            location?.run {
                // getFromLocation blocks, so it runs on the injected dispatcher, and any exception
                // yields null instead of ending the flow.
                withContext(coroutineDispatcher) {
                    try {
                        geocoder
                            .getFromLocation(latitude, longitude, 1)
                            ?.firstOrNull()
                    } catch (e: Exception) {
                        null
                    }
                }
            }
        }.distinctUntilChanged()
    }

    private var cancellationTokenSource: CancellationTokenSource? = null

    private fun pollCurrentLocation() {
        // Cancelling the previous token abandons an outstanding request, so at most one
        // current-location request stays active.
        cancellationTokenSource?.cancel()

        cancellationTokenSource = CancellationTokenSource()

        cancellationTokenSource?.token
            ?.let {
                fusedLocationClient
                    .getCurrentLocation(PRIORITY_BALANCED_POWER_ACCURACY, it)
                    .addOnSuccessListener(successListener)
            }
    }

    /**
     * Null results are ignored, so the previously published location stays in place.
     */
    private val successListener = OnSuccessListener<Location> { location ->
        location?.let {
            launch { locationFlow.emit(it) }
        }
    }

    private fun startLocationPolling() {
        pollLastLocation()
        currentLocationPoll?.cancel()
        // With a 30000 ms interval, the first fresh request goes out 30 s after the last-location
        // read and then every 30 s until it is cancelled.
        currentLocationPoll = launch(coroutineDispatcher) {
            while (isActive) {
                delay(locationPollingIntervalMillis)
                pollCurrentLocation()
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        cancellationTokenSource?.cancel()
        currentLocationPoll?.cancel()
        // Stopping readiness collection means nothing restarts polling until the next onResume.
        readinessCollection?.cancel()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Cancelling the earlier collection keeps repeated resumes from stacking collectors.
        readinessCollection?.cancel()
        readinessCollection = locationReadinessRepository
            .getLocationReadiness()
            .mapLatest { locationReadiness ->
                if (locationReadiness.providersEnabled &&
                    (locationReadiness.coarseLocationGranted || locationReadiness.fineLocationGranted)
                ) {
                    startLocationPolling()
                } else {
                    locationFlow.emit(null)
                    cancellationTokenSource?.cancel()
                    currentLocationPoll?.cancel()
                }
            }
            .launchIn(this)
    }

    private fun pollLastLocation() {
        fusedLocationClient
            .lastLocation
            .addOnSuccessListener { location ->
                if (location == null) {
                    // With no cached fix, a fresh request is made rather than waiting a full
                    // interval.
                    pollCurrentLocation()
                } else {
                    launch { locationFlow.emit(location) }
                }
            }
    }
}
