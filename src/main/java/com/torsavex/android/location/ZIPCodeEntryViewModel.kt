/*
 * Backs a screen where the user either types a ZIP code or lets device location supply one, and
 * checks typed ZIPs against the search repository. The init block seeds zipInput from the cached
 * ZIP, then reacts to every change in location readiness, location source or ZIP-from-location by
 * updating the switch flag, the ZIP text and locationEventSignal. The fields waitingForLocation,
 * locationJob and deviceLocationEnabledFlow carry state between those reactions. Validation
 * follows zipInput through switchMap, so each new text value starts a fresh lookup.
 */
package com.torsavex.android.location

import android.text.Editable
import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torsavex.android.listingsearch.domain.ZIPCodeNotFoundException
import com.torsavex.android.listingsearch.repository.SearchLocationRepository
import com.torsavex.android.livedata.model.SingleNotifyLiveData
import com.torsavex.android.location.model.LocationSource
import com.torsavex.android.location.repository.LocationRepository
import app.location.state.SearchRadius
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ZIPCodeEntryViewModel(
    private val locationRepository: LocationRepository,
    private val searchLocationRepository: SearchLocationRepository,
) : ViewModel() {
    companion object {
        /**
         * Thirty seconds, which is 30000 ms, of waiting for a device ZIP before the screen falls
         * back to ZIP entry.
         */
        private val locationTimeoutMillis: Long = TimeUnit.SECONDS.toMillis(30)
    }

    enum class LocationEvent {
        REQUEST_LOCATION_SERVICES,
        CANCEL_REQUEST_LOCATION_SERVICES,
        REQUEST_LOCATION_PERMISSION,
        WAITING_FOR_LOCATION,
        TIMED_OUT_WAITING_FOR_LOCATION,
        LOCATION_OUT_OF_SERVICE_AREA,
    }

    /**
     * Pending timeout coroutine. It is cancelled at the start of every combined emission, so it
     * fires only if no emission arrives for the full timeout.
     */
    private var locationJob: Job? = null

    /**
     * Set when services go off while the switch is on, and cleared only in the ZIP_ENTRY branch
     * once providers are enabled, so the fallback to ZIP entry happens once per outage.
     */
    private var waitingForLocation = false
    /**
     * True only when the source is DEVICE_LOCATION and a 5-character ZIP is known. It is also
     * forced false when the timeout fires.
     */
    private val deviceLocationEnabledFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val locationEventSignal: SingleNotifyLiveData<LocationEvent?> = SingleNotifyLiveData()

    /**
     * Both inputs must hold: source DEVICE_LOCATION with no ZIP yet still yields false.
     */
    val locationSwitchState = combine(
        locationRepository.locationSource,
        deviceLocationEnabledFlow
    ) { locationSource, deviceLocationEnabled ->
        locationSource == LocationSource.DEVICE_LOCATION && deviceLocationEnabled
    }.asLiveData(viewModelScope.coroutineContext)

    val zipInput: MutableLiveData<Editable?> = MutableLiveData()

    /**
     * CoordinatesSearch values are dropped without emitting; any other non-Coordinates value emits
     * null.
     */
    val searchLocationText = searchLocationRepository.searchArea
        .filterNot { it is SearchRadius.CoordinatesSearch }
        .map { it as? SearchRadius.Coordinates }
        .map { it?.searchCoordinates }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Emits null whenever the value does not cast to SearchRadius.
     */
    val searchStatusCode = searchLocationRepository.searchArea
        .map { (it as? SearchRadius)?.radiusMiles }
        .asLiveData(viewModelScope.coroutineContext)

    private val isWaitingForLocation: Boolean
        get() = waitingForLocation

    private fun setWaitingForLocation(waiting: Boolean) {
        waitingForLocation = waiting
    }

    /**
     * A null Editable is validated as an empty string.
     */
    private fun mapEditableToZip(editable: Editable?): LiveData<Boolean> =
        validateZip(editable?.toString().orEmpty())

    val locationEvent: LiveData<LocationEvent?> = locationEventSignal.asLiveData()

    init {
        // set original search location
        viewModelScope.launch {
            // Reads the source once here rather than collecting it.
            val source = locationRepository.locationSource.value

            val search = searchLocationRepository.cachedZip().orEmpty()

            zipInput.value = SpannableStringBuilder(search)
            // For example, a cached "12345" under DEVICE_LOCATION turns the flag on, while an
            // empty cache leaves it off.
            deviceLocationEnabledFlow.value =
                search.length == 5 && source == LocationSource.DEVICE_LOCATION
        }

        // False only while the first emission is handled, so that pass does not overwrite the
        // values seeded above or signal WAITING_FOR_LOCATION. It is set to true at the end of
        // every pass.
        val isViewModelInitialized: AtomicBoolean = AtomicBoolean(false)

        // An emission from any of the three upstreams re-runs the whole handler with the latest
        // value of each.
        combine(
            combine(
                locationRepository.locationReadiness,
                locationRepository.locationSource,
            ) { distanceState, locationState ->
                Pair(distanceState, locationState)
            },
            locationRepository.zipCodeFromLocation,
        ) { (distanceState, locationState), locationInputSource ->
            Triple(
                distanceState,
                locationState,
                locationInputSource
            )
        }.onEach { (distanceState, locationState, locationInputSource) ->
            locationJob?.cancel()
            val providersEnabled = distanceState.providersEnabled
            val permissionGranted = distanceState.hasLocationPermission

            // After the first pass, the flag follows the latest ZIP. For example, "12345" under
            // DEVICE_LOCATION gives true and "1234" gives false.
            if (isViewModelInitialized.get()) {
                deviceLocationEnabledFlow.value =
                    locationInputSource != null && locationInputSource.length == 5 && locationState == LocationSource.DEVICE_LOCATION
                // Rewriting the text only when it differs avoids needlessly restarting
                // zipValidation through the switchMap.
                if (locationSwitchState.value == true &&
                    locationInputSource?.length == 5 &&
                    zipInput.value.toString() != locationInputSource
                ) {
                    zipInput.value = SpannableStringBuilder(locationInputSource)
                }
            }

            // With location services off and the switch on, mark the wait and move to ZIP_ENTRY.
            // The flag clears only in the ZIP_ENTRY branch once services are on, so this runs once
            // per wait.
            if (!providersEnabled && deviceLocationEnabledFlow.value && !isWaitingForLocation) {
                setWaitingForLocation(true)
                locationRepository.setLocationSource(LocationSource.ZIP_ENTRY)
            } else {
                when (locationState) {
                    LocationSource.DEVICE_LOCATION -> {
                        // Location services came on while they were still being requested, so
                        // withdraw that request.
                        if (providersEnabled && locationEvent.value == LocationEvent.REQUEST_LOCATION_SERVICES) {
                            locationEventSignal.value =
                                LocationEvent.CANCEL_REQUEST_LOCATION_SERVICES
                        }

                        when {
                            // Branch order sets priority: missing services, then missing
                            // permission, then a known ZIP, then waiting. A non-null ZIP that is
                            // not 5 characters long matches no branch, so no timeout starts.
                            !providersEnabled && locationEvent.value != LocationEvent.REQUEST_LOCATION_SERVICES -> locationEventSignal.value =
                                LocationEvent.REQUEST_LOCATION_SERVICES
                            !permissionGranted && locationEvent.value != LocationEvent.REQUEST_LOCATION_SERVICES -> locationEventSignal.value =
                                LocationEvent.REQUEST_LOCATION_PERMISSION
                            locationInputSource != null && locationInputSource.length == 5 ->
                                zipInput.value =
                                    SpannableStringBuilder(locationInputSource)
                            locationInputSource == null -> {
                                if (isViewModelInitialized.get()) {
                                    locationEventSignal.value =
                                        LocationEvent.WAITING_FOR_LOCATION
                                }

                                // fall back to ZIP entry if no location arrives in time
                                locationJob = viewModelScope.launch {
                                    delay(locationTimeoutMillis)
                                    locationRepository.setLocationSource(LocationSource.ZIP_ENTRY)
                                    deviceLocationEnabledFlow.value = false
                                    locationEventSignal.value =
                                        LocationEvent.TIMED_OUT_WAITING_FOR_LOCATION
                                }
                            }
                        }
                    }
                    LocationSource.ZIP_ENTRY -> {
                        // Clearing the flag here lets the next services outage with the switch on
                        // mark a new wait.
                        if (providersEnabled && isWaitingForLocation) {
                            setWaitingForLocation(false)
                        }
                    }
                }
            }
            // track if viewModel is initialized or not.
            isViewModelInitialized.set(true)
        }.launchIn(viewModelScope)
    }

    /**
     * Lazy, so the switchMap is built on first access. switchMap then drops the previous lookup
     * whenever zipInput changes.
     */
    val zipValidation: LiveData<Boolean> by lazy { buildZipValidationLiveData() }

    var isZipEntryActive: Boolean = false

    private fun buildZipValidationLiveData() = zipInput.switchMap(::mapEditableToZip)

    /**
     * Only a ZIPCodeNotFoundException raises the out-of-service event. Any other failure simply
     * emits false, and true means the lookup produced a non-null value.
     */
    private fun validateZip(zip: String) = liveData {
        val result = searchLocationRepository.getSearchCoordinates(zip)
        result.exceptionOrNull()?.let {
            if (it is ZIPCodeNotFoundException) {
                locationEventSignal.value = LocationEvent.LOCATION_OUT_OF_SERVICE_AREA
            }
        }

        emit(result.getOrNull() != null)
    }

    fun requestZipEntry() {
        locationRepository.setLocationSource(LocationSource.ZIP_ENTRY)
    }

    fun requestDeviceLocation() {
        locationRepository.setLocationSource(LocationSource.DEVICE_LOCATION)
    }

    /**
     * The event is cleared before the source switch, so the event checks in the next
     * DEVICE_LOCATION pass do not see a stale request.
     */
    fun resetLocationInput() {
        locationEventSignal.value = null
        locationRepository.setLocationSource(LocationSource.ZIP_ENTRY)
    }

    /**
     * Setting zipInput re-runs validation on the cached ZIP.
     */
    fun restoreSearchLocation() {
        zipInput.value = SpannableStringBuilder(searchLocationRepository.cachedZip().orEmpty())
        locationEventSignal.value = null
    }

    /**
     * The position is passed to setRadius unchanged.
     */
    fun selectRecentLocation(position: Int) {
        searchLocationRepository.setRadius(position)
    }

    /**
     * Clears the pending services request, so the next emission after the user returns from
     * settings asks again for what is still missing.
     */
    fun userWentToSettingsForLocationServices() {
        locationEventSignal.value = null
    }

    /**
     * All three clear callbacks share the same reset: the event is cleared and the source goes to
     * ZIP_ENTRY.
     */
    fun onLocationCleared() {
        resetLocationInput()
    }

    fun onZipCleared() {
        resetLocationInput()
    }

    fun onSearchCleared() {
        resetLocationInput()
    }
}
