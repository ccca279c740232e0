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
import com.torsavex.android.listingsearch.repository.RefinementsStore
import com.torsavex.android.location.model.LocationSource
import com.torsavex.android.location.repository.LocationRepository
import events.SingleLiveEvent
import locationstate.SearchLocation.CoordinatesSearch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ZIPCodeEntryViewModel(
    private val locationRepository: LocationRepository,
    private val searchLocationRepository: RefinementsStore,
) : ViewModel() {
    companion object {
        /**
         * 30 seconds, which is 30 000 ms.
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

    private var locationJob: Job? = null

    private var waitingForLocation = false
    private val deviceLocationEnabledFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val locationEventSignal: SingleLiveEvent<LocationEvent?> = SingleLiveEvent()

    /**
     * True only when the source is DEVICE_LOCATION and the enabled flag is also set.
     */
    val locationSwitchState = combine(
        locationRepository.observeLocation(),
        deviceLocationEnabledFlow
    ) { locationSource, deviceLocationEnabled ->
        locationSource == LocationSource.DEVICE_LOCATION && deviceLocationEnabled
    }.asLiveData(viewModelScope.coroutineContext)

    val zipInput: MutableLiveData<Editable?> = MutableLiveData()

    val searchLocationText = searchLocationRepository.observeRefinements()
        .map { it as? CoordinatesSearch }
        .map { it?.coordinates }
        .asLiveData(viewModelScope.coroutineContext)

    val searchStatusCode = searchLocationRepository.observeRefinements()
        .map { it.radiusMiles }
        .asLiveData(viewModelScope.coroutineContext)

    private val isWaitingForLocation: Boolean
        get() = waitingForLocation

    private fun setWaitingForLocation(waiting: Boolean) {
        waitingForLocation = waiting
    }

    private fun mapEditableToZip(editable: Editable?): LiveData<Boolean> =
        validateZip(editable?.toString().orEmpty())

    val locationEvent: LiveData<LocationEvent?> = locationEventSignal.liveData

    init {
        // set original search location
        viewModelScope.launch {
            // Reads the current value once without subscribing.
            val source = locationRepository.observeLocation().value

            // A null source becomes empty input, which can never enable the device switch because
            // that needs exactly five characters.
            val search = searchLocationRepository.source.orEmpty()

            zipInput.value = SpannableStringBuilder(search)
            deviceLocationEnabledFlow.value =
                search.length == 5 && source == LocationSource.DEVICE_LOCATION
        }

        val isViewModelInitialized: AtomicBoolean = AtomicBoolean(false)

        combine(
            combine(
                locationRepository.observeDistance(),
                locationRepository.observeLocation(),
            ) { distanceState, locationState ->
                Pair(distanceState, locationState)
            },
            locationRepository.observeSource(),
        ) { (distanceState, locationState), locationInputSource ->
            Triple(
                distanceState,
                locationState,
                locationInputSource
            )
        }.onEach { (distanceState, locationState, locationInputSource) ->
            locationJob?.cancel()
            val isZipSet = distanceState.isZipSet
            val isLocationSet = distanceState.isDistanceSet || distanceState.isLocationSet

            // The first emission only runs the source checks below. Input syncing is left to the
            // init coroutine above, so only later emissions overwrite the switch flag and the
            // input.
            if (isViewModelInitialized.get()) {
                deviceLocationEnabledFlow.value =
                    locationInputSource != null && locationInputSource.length == 5 && locationState == LocationSource.DEVICE_LOCATION
                // Only replace the text when it differs, because every zipInput change goes
                // through switchMap into validateZip and applies a refinement.
                if (locationSwitchState.value == true &&
                    locationInputSource?.length == 5 &&
                    zipInput.value.toString() != locationInputSource
                ) {
                    zipInput.value = SpannableStringBuilder(locationInputSource)
                }
            }

            // With no ZIP set and the switch on, mark the wait and move to ZIP_ENTRY. The flag
            // clears only in the ZIP_ENTRY branch once a ZIP is set, so this runs once per wait.
            if (!isZipSet && deviceLocationEnabledFlow.value && !isWaitingForLocation) {
                setWaitingForLocation(true)
                locationRepository.setSource(LocationSource.ZIP_ENTRY)
            } else {
                when (locationState) {
                    LocationSource.DEVICE_LOCATION -> {
                        // A ZIP arrived while location services were still being requested, so
                        // withdraw that request.
                        if (isZipSet && locationEvent.value == LocationEvent.REQUEST_LOCATION_SERVICES) {
                            locationEventSignal.value =
                                LocationEvent.CANCEL_REQUEST_LOCATION_SERVICES
                        }

                        when {
                            // Branches are tried in order. Comparing against the current event
                            // keeps REQUEST_LOCATION_SERVICES from being posted twice, and a
                            // pending services request also blocks the permission request.
                            !isZipSet && locationEvent.value != LocationEvent.REQUEST_LOCATION_SERVICES -> locationEventSignal.value =
                                LocationEvent.REQUEST_LOCATION_SERVICES
                            !isLocationSet && locationEvent.value != LocationEvent.REQUEST_LOCATION_SERVICES -> locationEventSignal.value =
                                LocationEvent.REQUEST_LOCATION_PERMISSION
                            locationInputSource != null && locationInputSource.length == 5 ->
                                zipInput.value =
                                    SpannableStringBuilder(locationInputSource)
                            locationInputSource == null -> {
                                // The first emission never posts WAITING_FOR_LOCATION, but it
                                // still arms the timeout.
                                if (isViewModelInitialized.get()) {
                                    locationEventSignal.value =
                                        LocationEvent.WAITING_FOR_LOCATION
                                }

                                // fall back to ZIP entry if no location arrives in time
                                locationJob = viewModelScope.launch {
                                    // Every new emission cancels this job first, so the fallback
                                    // fires only after 30 s with no further combined emission.
                                    delay(locationTimeoutMillis)
                                    locationRepository.setSource(LocationSource.ZIP_ENTRY)
                                    deviceLocationEnabledFlow.value = false
                                    locationEventSignal.value =
                                        LocationEvent.TIMED_OUT_WAITING_FOR_LOCATION
                                }
                            }
                        }
                    }
                    LocationSource.ZIP_ENTRY -> {
                        if (isZipSet && isWaitingForLocation) {
                            setWaitingForLocation(false)
                        }
                    }
                }
            }
            // track if viewModel is initialized or not.
            isViewModelInitialized.set(true)
        }.launchIn(viewModelScope)
    }

    val zipValidation: LiveData<Boolean> by lazy { buildZipValidationLiveData() }

    var isZipEntryActive: Boolean = false

    /**
     * switchMap drops the previous validation source, so only the result for the latest input is
     * emitted.
     */
    private fun buildZipValidationLiveData() = zipInput.switchMap(::mapEditableToZip)

    /**
     * Only ZIPCodeNotFoundException raises the out-of-service-area event. Any other failure just
     * emits false. A null Editable is validated as an empty string.
     */
    private fun validateZip(zip: String) = liveData {
        val result = searchLocationRepository.applyRefinement(zip)
        result.exceptionOrNull()?.let {
            if (it is ZIPCodeNotFoundException) {
                locationEventSignal.value = LocationEvent.LOCATION_OUT_OF_SERVICE_AREA
            }
        }

        emit(result.getOrNull() != null)
    }

    fun requestZipEntry() {
        locationRepository.setSource(LocationSource.ZIP_ENTRY)
    }

    fun requestDeviceLocation() {
        locationRepository.setSource(LocationSource.DEVICE_LOCATION)
    }

    fun resetLocationInput() {
        // Clearing the event lets the locationEvent.value checks in the combine handler post
        // REQUEST_LOCATION_SERVICES again.
        locationEventSignal.value = null
        locationRepository.setSource(LocationSource.ZIP_ENTRY)
    }

    fun restoreSearchLocation() {
        zipInput.value = SpannableStringBuilder(searchLocationRepository.source.orEmpty())
        locationEventSignal.value = null
    }

    fun selectRecentLocation(position: Int) {
        searchLocationRepository.setPage(position)
    }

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
