/*
 * Tracks whether device location can be used, polls the fused location provider for fixes,
 * geocodes each fix to a postal code and turns the combined state into a UI action, all as
 * StateFlows collected eagerly in the process lifecycle scope. The object acts as its own
 * broadcast receiver for provider changes, which update the system location flag, and it re-reads
 * permission grants each time the process resumes; both feed the readiness flow. Readiness plus a
 * repeating timer drive location fetches. Readiness, the chosen source and the postal code
 * together decide the UI action. If the device source waits longer than retryDelay without a
 * postal code, the handler falls back to zip entry, and every source value is saved to shared
 * preferences so the choice survives restarts.
 */
package com.torsavex.android.location.repository

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.torsavex.android.location.model.LocationReadiness
import com.torsavex.android.location.model.LocationSystemState
import com.torsavex.android.location.model.LocationUiAction
import app.logging.Logger
import com.torsavex.android.location.model.LocationSource
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

/**
 * This class is meant to deal with the device's location.
 *
 * It accesses the last known location and polls to receive fixes, making the last known location
 * available through [mostRecentLatitude] and [mostRecentLongitude] and the zip code from this
 * location through [zipCodeFromLocation]. The readiness of location permissions and settings is
 * available through [locationUiAction].
 */
class LocationHandler(
    context: Context,
    private val fusedLocationClient: FusedLocationProviderClient,
    private val locationManager: LocationManager,
    private val sharedPreferences: SharedPreferences,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val pollingTime: Long,
    private val retryDelay: Long, // The amount of time we want to wait for a location to be acquired
    processLifecycleOwner: LifecycleOwner,
    isGoogleApiAvailable: () -> Boolean = {
        try {
            // Only a SUCCESS result counts as available; any other status code makes the default
            // lambda return false.
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) ==
                    ConnectionResult.SUCCESS
        } catch (e: ApiException) {
            // An ApiException is logged and treated as unavailable, so location requests are
            // skipped rather than failing construction.
            Logger.instance.debug("Exception checking Google Play Services availability. Exception: ${e.message}")
            false
        }
    },
) : BroadcastReceiver(), LocationRepository, DefaultLifecycleObserver {

    // A data class, so a re-check that finds the same grants compares equal and the
    // MutableStateFlow does not emit again.
    private data class LocationPermissions(
        val fineLocationGranted: Boolean,
        val coarseLocationGranted: Boolean
    )

    // Shared by requestCurrentLocation, which replaces it for each request, and by lastLocation,
    // which cancels it when location stops being ready. It holds the token of the most recent
    // current-location request.
    private var cancellationSource: CancellationTokenSource? = null
    private val appContext: Context = context.applicationContext
    // Read once at construction; after that, only onReceive updates it, when a providers-changed
    // broadcast arrives.
    private val locationEnabled = MutableStateFlow(isSystemLocationEnabled())
    private val locationPermissions = MutableStateFlow(
        LocationPermissions(
            isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION),
            isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    )

    // A cold flow, so the counter starts at 1 for each collector that subscribes.
    private val pollingTimer = locationPollingTimer(pollingTime)

    // When nothing has been saved, the preference defaults to false, so the first run starts on
    // ZIP_ENTRY.
    private val mutableLocationSource = MutableStateFlow(readSavedLocationSource())
    private val locationSourceFlow = mutableLocationSource.asStateFlow()

    private val uiState = MutableStateFlow<LocationUiAction>(LocationUiAction.NoActionNeeded)

    // When no Geocoder is present, postalCode never references lastLocation. In that case the
    // first read here is what builds and starts it. The value stays null until a fix arrives.
    override val mostRecentLatitude: Double? get() = lastLocation.value?.latitude

    override val mostRecentLongitude: Double? get() = lastLocation.value?.longitude

    override val locationSource: StateFlow<LocationSource> get() = locationSourceFlow

    override val locationUiAction: StateFlow<LocationUiAction> get() = uiState

    override val locationReadiness: StateFlow<LocationReadiness> get() = permissionStatus

    override val zipCodeFromLocation: StateFlow<String?> get() = postalCode

    /**
     * Current state of relevant location permissions and settings.
     */
    private val permissionStatus: StateFlow<LocationReadiness> by lazy {
        // The arguments go in as enabled, coarse, fine, the reverse of the fine-then-coarse order
        // in LocationPermissions. Until the combine first emits, readiness reads as all false.
        combine(
            locationEnabled,
            locationPermissions,
        ) { locationEnabled, locationPermissions ->
            LocationReadiness(
                locationEnabled,
                locationPermissions.coarseLocationGranted,
                locationPermissions.fineLocationGranted
            )
        }
            .distinctUntilChanged()
            .stateIn(
                processLifecycleOwner.lifecycle.coroutineScope,
                started = SharingStarted.Eagerly,
                initialValue = LocationReadiness(false, false, false)
            )
    }

    /**
     * Latest known device location, may be null if it was not acquired yet, or if location access or
     * device location settings are not enabled at this moment.
     */
    private val lastLocation: StateFlow<Location?> by lazy {
        // combine emits only after both sources have produced a value. After that it re-emits the
        // latest readiness on every timer tick. Readiness changes are picked up only while the
        // process lifecycle is at least RESUMED.
        combine(
            locationReadiness.flowWithLifecycle(
                processLifecycleOwner.lifecycle,
                Lifecycle.State.RESUMED
            ),
            pollingTimer,
        ) { permissionsUiState, _ ->
            permissionsUiState
        }.mapLatest { permissionsUiState ->
            if (googlePlayServicesAvailable && permissionsUiState.isReady) {
                // The cached last location is tried first. Only when it is null is a fresh fix
                // requested. Because of mapLatest, a newer readiness value or timer tick cancels a
                // fetch that is still waiting.
                fusedLocationClient.lastLocation.await() ?: requestCurrentLocation()
            } else {
                // Location is not usable, so any pending current-location request is cancelled and
                // consumers see null.
                cancellationSource?.cancel()
                null
            }
        }.stateIn(
            processLifecycleOwner.lifecycle.coroutineScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )
    }

    /**
     * Given current [lastLocation], give the postal code of its address from [Geocoder].
     */
    private val postalCode: StateFlow<String?> by lazy {
        // Without a Geocoder the postal code stays null for the life of the handler.
        val geocoder =
            if (Geocoder.isPresent()) Geocoder(context) else null
        val addressFlow =
            geocoder?.let {
                lastLocation.flowWithLifecycle(
                    processLifecycleOwner.lifecycle,
                    Lifecycle.State.RESUMED,
                ).flatMapLatest { location ->
                    if (location == null) {
                        // A null location maps straight to a null address with no geocoder call.
                        // flatMapLatest also drops any lookup still running for an older location.
                        flowOf(null)
                    } else {
                        kotlinx.coroutines.flow.flow<Address?> {
                            emit(
                                runCatching {
                                    // Asks for at most one address. Any exception from the lookup,
                                    // or an empty result, becomes a null address through
                                    // runCatching and firstOrNull.
                                    geocoder.getFromLocation(
                                        location.latitude,
                                        location.longitude,
                                        1,
                                    )?.firstOrNull()
                                }
                                    .getOrNull()
                            )
                        }
                    }
                }.distinctUntilChanged()
            } ?: flowOf(null)
        // flowOn moves the blocking geocoder call and the upstream flows onto coroutineDispatcher.
        // Only the postal code field of the address is exposed.
        addressFlow
            .flowOn(coroutineDispatcher)
            .map { address ->
                address?.postalCode
            }
            .stateIn(
                processLifecycleOwner.lifecycle.coroutineScope,
                started = SharingStarted.Eagerly,
                initialValue = null
            )
    }

    /**
     * Current state of device location readiness. It may be ready to access the device location,
     * which means all required permissions to utilize the current [LocationSource] preference are
     * in effect along device location settings. Or it might need user intervention, giving indications
     * of what is missing and what might be done to resolve the situation.
     *
     * This state is produced on top of a [combine] of [locationSource], [permissionStatus] and
     * [zipCodeFromLocation]. Which in turn updates [uiState] to update [locationUiAction] state.
     */
    private val locationState: StateFlow<LocationSystemState> by lazy {
        // The source and readiness are paired first, then combined with the postal code. The
        // initial value is copied from the three flows' current values so that state is defined
        // before any emission.
        combine(
            combine(
                locationSource.flowWithLifecycle(
                    processLifecycleOwner.lifecycle,
                    Lifecycle.State.RESUMED
                ),
                permissionStatus
            ) { location, permission ->
                location to permission
            },
            zipCodeFromLocation,
        ) { (location, permission), zipFromLocation ->
            LocationSystemState(permission, location, zipFromLocation)
        }.stateIn(
            processLifecycleOwner.lifecycle.coroutineScope,
            started = SharingStarted.Eagerly,
            initialValue = LocationSystemState(
                locationReadiness.value,
                locationSource.value,
                zipCodeFromLocation.value
            )
        )
    }

    // Evaluated once at construction and used for every location request.
    private val googlePlayServicesAvailable: Boolean

    init {
        // Assigned before any flow that reads it is collected. The lastLocation mapping reads this
        // field on every emission.
        googlePlayServicesAvailable = isGoogleApiAvailable()
        val intentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        // Registers this object for provider-change broadcasts with no permission and no handler.
        // onReceive then refreshes locationEnabled.
        appContext.registerReceiver(this, intentFilter, null, null)
        val lifecycle = processLifecycleOwner.lifecycle
        // Adding the observer brings it up to the lifecycle's current state. If the process is
        // already resumed, onResume runs now and refreshes the permissions.
        lifecycle.addObserver(this)

        // StateFlow delivers its current value first, so the saved preference is rewritten at
        // start-up and after every source change.
        locationSource.onEach {
            sharedPreferences.edit {
                putBoolean(MY_LOCATION_SAVED_SWITCH, isDeviceSource(it))
            }
        }.launchIn(processLifecycleOwner.lifecycle.coroutineScope)

        // Each new system state is mapped to a UI action and written into uiState. Collection
        // starts eagerly in the process lifecycle scope.
        locationState.onEach { state ->
            uiState.value = when (state.source) {
                // The checks are ordered by priority. Example: location disabled and permission
                // missing yields LocationDisabled. Enabled with coarse granted but no postal code
                // yields WaitingForLocation.
                LocationSource.DEVICE_LOCATION -> {
                    when {
                        !state.readiness.providersEnabled -> {
                            LocationUiAction.Notify.LocationDisabled
                        }
                        // Only the coarse grant is checked here; fine location is not required to
                        // leave this state.
                        !state.readiness.coarseLocationGranted -> {
                            LocationUiAction.Request.LocationPermission
                        }
                        state.zipFromLocation == null -> {
                            LocationUiAction.Notify.WaitingForLocation
                        }
                        else -> {
                            LocationUiAction.NoActionNeeded
                        }
                    }
                }
                // Manual zip entry needs neither permissions nor a fix, so no action is ever
                // requested for it.
                LocationSource.ZIP_ENTRY -> {
                    LocationUiAction.NoActionNeeded
                }
            }
        }.stateIn(
            processLifecycleOwner.lifecycle.coroutineScope,
            started = SharingStarted.Eagerly,
            initialValue = LocationUiAction.NoActionNeeded
        )

        // Only WaitingForLocation values pass the filter, so a later different value does not
        // cancel the pending delay. The conditions are therefore re-read once the delay ends.
        uiState.filter { it is LocationUiAction.Notify.WaitingForLocation }.mapLatest {
            delay(retryDelay)
            val permissionStatus = permissionStatus.value
            val location = locationSource.value
            val postalCode = zipCodeFromLocation.value
            // Example: with retryDelay 30000, if the device source is still ready and still has no
            // postal code 30 s after waiting began, the handler gives up.
            if (permissionStatus.isReady &&
                location == LocationSource.DEVICE_LOCATION &&
                postalCode == null
            ) {
                // Once the ZIP_ENTRY change reaches locationState, the mapping above replaces this
                // value with NoActionNeeded.
                uiState.value = LocationUiAction.Notify.LocationTimedOut
                // Switching the source also persists false under MY_LOCATION_SAVED_SWITCH through
                // the onEach collector set up above.
                setLocationSource(LocationSource.ZIP_ENTRY)
            }
        }.launchIn(processLifecycleOwner.lifecycle.coroutineScope)
    }

    private fun isSystemLocationEnabled(): Boolean =
        locationManager.isLocationEnabled

    private fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(appContext, permission) ==
                PackageManager.PERMISSION_GRANTED
    }

    // A stored true maps to DEVICE_LOCATION; false or absent maps to ZIP_ENTRY.
    private fun readSavedLocationSource(): LocationSource =
        sharedPreferences.getBoolean(MY_LOCATION_SAVED_SWITCH, false).toLocationSource()

    private fun Boolean.toLocationSource() = if (this) {
        LocationSource.DEVICE_LOCATION
    } else {
        LocationSource.ZIP_ENTRY
    }

    private fun isDeviceSource(it: LocationSource) = it == LocationSource.DEVICE_LOCATION

    /**
     * Iterates on [pollingTime] to be used as a combined emitter on [lastLocation] to periodically
     * trigger new data.
     *
     * @param pollingTime Time interval to wait between each emission.
     * @return [Flow] emitting [Int] to be used as a periodical timer.
     */
    private fun locationPollingTimer(pollingTime: Long): Flow<Int> {
        // Emits immediately, then waits between emissions. Example: with pollingTime 60000, ticks
        // 1, 2 and 3 arrive at 0 s, 60 s and 120 s. The flow never completes; it ends only when
        // its collector is cancelled.
        return kotlinx.coroutines.flow.flow {
            var i = 0
            while (true) {
                emit(++i)
                delay(pollingTime)
            }
        }
    }

    private suspend fun requestCurrentLocation(): Location? {
        // Any earlier request is cancelled before its token is replaced, so at most one token is
        // tracked at a time.
        cancellationSource?.cancel()
        cancellationSource = CancellationTokenSource()
        return withContext(coroutineDispatcher) {
            // Balanced power accuracy is requested. The await runs on coroutineDispatcher, and the
            // call returns null when no fix is produced.
            fusedLocationClient.getCurrentLocation(
                Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                cancellationSource?.token
            ).await()
        }
    }

    override fun setLocationSource(source: LocationSource) {
        // The change flows into locationState, into the UI action mapping and into the saved
        // preference.
        mutableLocationSource.value = source
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The intent's contents are ignored; the current setting is re-read from LocationManager
        // on every broadcast.
        locationEnabled.value = isSystemLocationEnabled()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Re-read on every resume so that grants changed while the app was in the background are
        // picked up. An unchanged pair does not emit.
        locationPermissions.value = LocationPermissions(
            isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION),
            isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }

    companion object {
        /**
         * Preference key whose boolean value is true when the device location source is selected.
         */
        private const val MY_LOCATION_SAVED_SWITCH = "switch.use.my.location"
    }
}
