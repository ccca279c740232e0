/*
 * Drives a home search screen: it keeps a map of selected search filters keyed by criterion id and
 * reloads screen data from carsApi whenever that map or the zip code changes. The init block wires
 * location source, location UI actions, permission requests and connectivity into one published
 * MobileHomeScreenState. UI events enter through handleEvent, which edits selectedFilters
 * (triggering the reload pipeline), mirrors the filters into a cached search filter parcel, or
 * navigates. Most handlers only rewrite the state when it is currently Success, so they have no
 * effect while Loading or in an error state. The locationRequested flag is set by a permission
 * grant and consumed once by the next loadWithFilter.
 */
package com.torsavex.android.ui.home

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Optional
import com.torsavex.android.R_2
import com.torsavex.android.activityresult.getResult
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.action.PermissionAction
import com.torsavex.android.analytics.model.action.UserInteraction
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Permission
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.api.CarsApi
import com.torsavex.android.apollo.type.SelectedSearchFilterInput
import com.torsavex.android.connectivity.DeviceConnectivity
import com.torsavex.android.listingsearch.filters.model.CommonSelectionSummaryCriterion
import com.torsavex.android.listingsearch.filters.model.ListingSearchFilterModel
import com.torsavex.android.listingsearch.filters.model.LocationChange
import com.torsavex.android.listingsearch.filters.model.LocationCriterion
import com.torsavex.android.listingsearch.filters.model.MultiSelectCriterion
import com.torsavex.android.listingsearch.filters.model.SingleSelectCriterion
import com.torsavex.android.listingsearch.filters.model.asMultiSelectionSummary
import com.torsavex.android.listingsearch.filters.model.asSingleSelectionSummary
import com.torsavex.android.listingsearch.filters.model.handleCriterionChange
import com.torsavex.android.listingsearch.filters.model.resetCriterion
import com.torsavex.android.listingsearch.filters.model.toInput
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.listingsearch.repository.SearchFilterParcelCache
import com.torsavex.android.listingsearch.repository.SearchLocationRepository
import com.torsavex.android.listingsearch.repository.SuggestedSearchRepository
import com.torsavex.android.location.model.LocationSource
import com.torsavex.android.location.model.LocationUiAction
import com.torsavex.android.location.repository.LocationRepository
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.navigation.SRPResolver
import com.torsavex.android.screenmodel.AlertDialogData
import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import com.torsavex.android.util.SearchRadiusResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import java.util.concurrent.atomic.AtomicBoolean

class MobileHomeScreenViewModel(
    private val carsApi: CarsApi,
    private val analyticsApi: AnalyticsApi,
    private val locationRepository: LocationRepository,
    private val searchLocationRepository: SearchLocationRepository,
    private val featureFlagManager: FeatureFlagManager,
    private val navigator: Navigator,
    private val suggestedSearchRepository: SuggestedSearchRepository,
    private val deviceConnectivity: DeviceConnectivity,
) : ViewModel(), DefaultLifecycleObserver, KoinComponent {

    /**
     * Starts as Loading and becomes Success only in loadWithFilter, so every copy-if-Success
     * handler below is a no-op until the first load succeeds.
     */
    private val uiState = MutableStateFlow<MobileHomeScreenState>(MobileHomeScreenState.Loading)
    /**
     * Resolved lazily through Koin instead of the constructor; it holds the last search filter
     * parcel, whose area and zipCode later feed Search, OnCarsonSearch and the radius fallback in
     * LocationChange.Update.
     */
    private val searchFilterParcelCache: SearchFilterParcelCache by inject()

    /**
     * receiveAsFlow below hands each event to only one collector.
     */
    private val eventChannel = Channel<MobileHomeScreenEvent>()

    val eventFlow: Flow<MobileHomeScreenEvent> = eventChannel.receiveAsFlow()

    val uiStateFlow: StateFlow<MobileHomeScreenState> = uiState.asStateFlow()

    /**
     * Set when location permission is granted and cleared by getAndSet in loadWithFilter, so one
     * grant marks at most one request with locationRequested = true.
     */
    private val locationRequested = AtomicBoolean(false)

    /**
     * Keyed by criterion id (the input's code); assigning a new map feeds the combine pipeline in
     * init, which reloads the screen.
     */
    private val selectedFilters = MutableStateFlow<Map<String, SelectedSearchFilterInput>>(emptyMap())

    /**
     * Mirrors the repository zip code only so that a zip change re-triggers the load pipeline.
     */
    private val zipCode = MutableStateFlow<String?>(null)

    init {
        // distinctUntilChanged keeps repeated emissions of the same zip from forcing reloads.
        locationRepository.zipCodeFlow()
            .distinctUntilChanged()
            .onEach { zipCode.value = it }
            .launchIn(viewModelScope)

        // Both inputs start with a value (empty map, null zip), so a first load runs at once;
        // later any filter or zip change reloads with the current filters. mapLatest cancels a
        // load still in flight when a newer emission arrives, and loadWithFilter logs a
        // CancellationException instead of showing an error.
        selectedFilters
            .combine(zipCode) { selectedFilters, _ -> selectedFilters }
            .mapLatest { loadWithFilter(it) }
            .launchIn(viewModelScope)

        // Going offline wraps a Success in NetworkError; coming back online restores the wrapped
        // success. Loading and Error states are left untouched here.
        deviceConnectivity.connectivityFlow()
            .onEach {
                val currentUiState = uiStateFlow.value
                if (!it && currentUiState is MobileHomeScreenState.Success) {
                    uiState.value = MobileHomeScreenState.NetworkError(currentUiState)
                } else if (it && currentUiState is MobileHomeScreenState.NetworkError) {
                    currentUiState.lastSuccess?.let { lastSuccess ->
                        uiState.value = lastSuccess
                    }
                }
            }.launchIn(viewModelScope)

        // Only a Success state gets the toggle updated; each such update is also tracked, e.g.
        // DEVICE_LOCATION gives toggle true and LOCATION_TOGGLE_ON.
        locationRepository.locationSourceFlow()
            .onEach { isCurrentLocation ->
                (uiState.value as? MobileHomeScreenState.Success)
                    ?.copy(
                        locationToggleState = isCurrentLocation == LocationSource.DEVICE_LOCATION
                    )
                    ?.also {
                        analyticsApi.track(
                            UserInteraction(
                                screen = Screen.mobileHome(),
                                element = if (it.locationToggleState) {
                                    Element.LOCATION_TOGGLE_ON
                                } else {
                                    Element.LOCATION_TOGGLE_OFF
                                }
                            )
                        )
                    }?.let { uiState.value = it }
            }
            .launchIn(viewModelScope)

        // Both flags are recomputed from the action, so LocationTimedOut yields timedOut true and
        // disabled false, and any non-Notify action clears both.
        locationRepository.locationUiActionFlow()
            .filter { it != null }
            .onEach { notify ->
                (uiState.value as? MobileHomeScreenState.Success)
                    ?.copy(
                        notifyLocationTimedOut = notify == LocationUiAction.Notify.LocationTimedOut,
                        notifyLocationDisabled = notify == LocationUiAction.Notify.LocationDisabled,
                    )?.let { uiState.value = it }
            }
            .launchIn(viewModelScope)

        // Any non-notification location action asks the user for location permissions
        locationRepository.locationUiActionFlow()
            .filter { it != null && it !is LocationUiAction.Notify }
            .onEach {
                // A grant counts if either permission is granted, so approving only coarse
                // location still sets granted to true.
                getResult(
                    ActivityResultContracts.RequestMultiplePermissions(),
                    arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                ).onSuccess { permissions ->
                    val granted = permissions.values.any { it }
                    // The toggle state is read before the location source is changed below, so it
                    // reflects the source at the moment of the request.
                    analyticsApi.track(
                        PermissionAction(
                            Permission.LOCATION,
                            granted,
                            Screen.mobileHome(),
                            locationToggleOn = locationRepository.locationSourceFlow().value == LocationSource.DEVICE_LOCATION
                        )
                    )
                    // The flag is set before switching the source, so the next loadWithFilter
                    // tells the API that location was requested.
                    if (granted) {
                        locationRequested.set(true)
                        locationRepository.setLocationSource(locationSource = LocationSource.DEVICE_LOCATION)
                    } else {
                        // Denial falls back to zip entry and raises the permission-denied notice,
                        // which DidNotifyLocationPermissionDenied later clears.
                        locationRepository.setLocationSource(locationSource = LocationSource.ZIP_ENTRY)
                        (uiState.value as? MobileHomeScreenState.Success)
                            ?.copy(notifyLocationPermissionDenied = true)
                            ?.let { uiState.value = it }
                    }
                }.onFailure {
                    // A failed request is treated like a denial.
                    locationRepository.setLocationSource(locationSource = LocationSource.ZIP_ENTRY)
                    (uiState.value as? MobileHomeScreenState.Success)
                        ?.copy(notifyLocationPermissionDenied = true)
                        ?.let { uiState.value = it }
                }
            }
            .launchIn(viewModelScope)

        // Emits only after the source has been ZIP_ENTRY at least once; combine then keeps that
        // value, so later distinct zip changes still emit even while the source has moved to
        // DEVICE_LOCATION.
        combine(
            locationRepository.zipCodeFlow().distinctUntilChanged(),
            locationRepository.locationSourceFlow().filter { it == LocationSource.ZIP_ENTRY }
        ) { enteredZip, _ -> enteredZip }
            .onEach { enteredZip ->
                (uiStateFlow.value as? MobileHomeScreenState.Success)
                    ?.toLocationCriterion()
                    ?.also {
                        // Routed as a LocationChange.Update with no option, so the radius comes
                        // from the cached parcel or the feature-flag default; nothing happens
                        // unless the Success state yields a location criterion.
                        handleEvent(
                            MobileHomeScreenEvent.CriterionSelected(
                                criterionChange = LocationChange.Update(it, enteredZip, null)
                            )
                        )
                    }
            }
            .launchIn(viewModelScope)

        // Offline keeps a previous success from either Success or an earlier NetworkError
        // (possibly null). Back online, a saved success is restored; without one the screen shows
        // Loading and reloads.
        deviceConnectivity.connectivityFlow()
            .onEach { connected ->
                if (!connected) {
                    val state = uiStateFlow.value as? MobileHomeScreenState.Success
                        ?: (uiStateFlow.value as? MobileHomeScreenState.NetworkError)?.lastSuccess
                    uiState.value = MobileHomeScreenState.NetworkError(state)
                } else {
                    val currentState = uiStateFlow.value
                    if (currentState is MobileHomeScreenState.NetworkError) {
                        if (currentState.lastSuccess != null) {
                            uiState.value = currentState.lastSuccess
                        } else {
                            uiState.value = MobileHomeScreenState.Loading
                            // Called directly, not through the mapLatest pipeline, so a later
                            // filter change does not cancel this load.
                            loadWithFilter(selectedFilters.value)
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Runs in its own coroutine so callers are not suspended; the cache is written only if the API
     * call succeeds and may land after selectedFilters has been updated.
     */
    private fun updateCacheWithSearchFilterMap(filters: Map<String, SelectedSearchFilterInput>) {
        viewModelScope.launch {
            carsApi.getSearchFilterParcel(filters.values.toList())
                .onSuccess { searchFilterParcelCache.save(it) }
        }
    }

    /**
     * Rebuilds the filter map from the cached parcel, keyed by each parcel's code; the assignment
     * triggers a reload. Without a cached parcel or a repository result nothing changes.
     */
    fun updateFilterFromCache() {
        viewModelScope.launch {
            searchFilterParcelCache.load()?.let { filterParcel ->
                suggestedSearchRepository.getSelectedFilters(filterParcel).getOrNull()?.let {
                    selectedFilters.value = it.filterList.associate { parcel ->
                        parcel.code.let { id ->
                            Pair(
                                id,
                                parcel.toInput()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * These lifecycle callbacks only delegate to the interface defaults and add no behavior.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
    }

    /**
     * The flag value is cast to SearchRadiusResult; a value of any other type makes the cast throw
     * inside the calling coroutine.
     */
    private suspend fun getDefaultRangeFromSplit(): Int {
        val featureResult = featureFlagManager.getFlagValue(FeatureFlag.SEARCH_RADIUS) as SearchRadiusResult
        return featureResult.radius.toInt()
    }

    /**
     * Each call runs in a new coroutine; currentState is a snapshot taken when it starts and is
     * null unless the screen is Success.
     */
    fun handleEvent(event: MobileHomeScreenEvent) {
        viewModelScope.launch {
            val currentState = uiStateFlow.value as? MobileHomeScreenState.Success
            when (event) {
                is MobileHomeScreenEvent.Retry -> {
                    // Retry reloads with the current filters directly instead of waiting for a
                    // filter change.
                    uiState.value = MobileHomeScreenState.Loading
                    loadWithFilter(selectedFilters.value)
                }
                is MobileHomeScreenEvent.CriterionSelected -> {
                    when (val criterion = event.criterionChange) {
                        is LocationChange.UseMyLocation -> {
                            // Only the repository source changes here; the visible toggle follows
                            // through the locationSourceFlow collector in init.
                            if (criterion.enabled) {
                                locationRepository.setLocationSource(
                                    locationSource = LocationSource.DEVICE_LOCATION
                                )
                            } else {
                                locationRepository.setLocationSource(locationSource = LocationSource.ZIP_ENTRY)
                            }
                        }

                        is LocationChange.DidNotifyLocationDisabled -> {
                            // Each acknowledgement of a location notice falls back to zip entry
                            // and clears only its own flag.
                            locationRepository.setLocationSource(locationSource = LocationSource.ZIP_ENTRY)
                            currentState?.let {
                                uiState.value = it.copy(
                                    notifyLocationDisabled = false
                                )
                            }
                        }

                        is LocationChange.DidNotifyLocationTimeout -> {
                            locationRepository.setLocationSource(locationSource = LocationSource.ZIP_ENTRY)
                            currentState?.let {
                                uiState.value = it.copy(
                                    notifyLocationTimedOut = false
                                )
                            }
                        }

                        is LocationChange.DidNotifyLocationPermissionDenied -> {
                            locationRepository.setLocationSource(locationSource = LocationSource.ZIP_ENTRY)
                            currentState?.let {
                                uiState.value = it.copy(
                                    notifyLocationPermissionDenied = false
                                )
                            }
                        }

                        is LocationChange.Update -> {
                            // Radius precedence: the option's value parsed as Int, then the cached
                            // area radius, then the feature-flag default. An option of "50" gives
                            // 50; a non-numeric value falls through to the cache.
                            val options = searchFilterParcelCache.load()
                            val radiusToUpdate =
                                criterion.option?.value?.toIntOrNull()
                                    ?: options?.area?.radius
                                    ?: getDefaultRangeFromSplit()

                            // The existing input for the criterion is kept and only radius and
                            // area replaced; presentIfNotNull leaves a null zip Absent.
                            updateFilterInput(criterion.criterion.id) { input ->
                                input.copy(
                                    radius = Optional.presentIfNotNull(radiusToUpdate),
                                    area = Optional.presentIfNotNull(criterion.zipCode)
                                )
                            }
                        }
                        else -> {
                            // Other criterion changes go to handleCriterionChange, whose callback
                            // both caches and publishes the new map.
                            handleCriterionChange(selectedFilters.value, criterion) { map ->
                                updateCacheWithSearchFilterMap(map)
                                selectedFilters.value = map
                            }
                        }
                    }
                }
                is MobileHomeScreenEvent.Search -> {
                    // Search builds a parcel from all selected filter inputs; failures of the call
                    // or of the block below end in recoverCatching.
                    val filters = selectedFilters.value.values.toList()

                    carsApi.getSearchFilterParcel(filters)
                        .map { apiResult ->
                            analyticsApi.track(
                                UserInteraction(
                                    Screen.mobileHome(),
                                    listOf(Element.SEARCH)
                                )
                            )
                            // The saved parcel keeps the area and zipCode of the previously cached
                            // parcel rather than those from the new API result.
                            val searchFilterParcel = searchFilterParcelCache.load()
                            searchFilterParcelCache.save(
                                apiResult.copy(
                                    area = searchFilterParcel?.area,
                                    zipCode = searchFilterParcel?.zipCode
                                )
                            )

                            // SRPResolver is fetched from Koin at call time and turns the API
                            // parcel into navigation directions.
                            navigator.navigateToDirections(
                                get<SRPResolver>()
                                    .resolve(
                                        parcel = apiResult,
                                        source = SearchSource.homeSearch()
                                    )
                            )
                        }
                        .recoverCatching {
                            // An existing Error state or the current Success supplies a previous
                            // success. The open criterion sheet is cleared from it.
                            val lastSuccess = (uiState.value as? MobileHomeScreenState.Error)?.lastSuccess
                                ?: uiState.value as? MobileHomeScreenState.Success
                            // The dialog's second event is Retry, which reloads the home filters
                            // rather than repeating the search.
                            val alertDialogData = AlertDialogData(
                                R_2.string.Y5,
                                null,
                                R_2.string.C2,
                                R_2.string.L6,
                                MobileHomeScreenEvent.DismissErrorDialog,
                                MobileHomeScreenEvent.Retry
                            )
                            // getOrThrow below rethrows only if this recovery block itself fails.
                            uiState.value = MobileHomeScreenState.Error(
                                alertDialogData,
                                lastSuccess?.copy(selectedCriterion = null)
                            )
                        }
                        .getOrThrow()
                }
                is MobileHomeScreenEvent.DismissBottomSheet -> {
                    // Clearing selectedCriterion closes the criterion sheet.
                    currentState?.let {
                        uiState.value = it.copy(selectedCriterion = null)
                    }
                }
                is MobileHomeScreenEvent.CriterionRowSelected -> {
                    // Opening the sheet stores the row's criterion as the selected one.
                    currentState?.let {
                        uiState.value = it.copy(
                            selectedCriterion = event.locationCriterion
                        )
                    }
                }
                is MobileHomeScreenEvent.CriterionSuggestion -> {
                    // The suggested id is looked up in the current sections; an unknown id yields
                    // null, which leaves no sheet open.
                    currentState?.let {
                        val criterion = findCriterionSummary(
                            criterionId = event.criterionId,
                            data = (uiStateFlow.value as MobileHomeScreenState.Success).mobileHomeScreenModels.sections
                        )
                        uiState.value = it.copy(selectedCriterion = criterion)
                    }
                }
                is MobileHomeScreenEvent.DismissErrorDialog -> {
                    (uiState.value as? MobileHomeScreenState.Error)?.lastSuccess.let {
                        // Restores the last success of an Error state; when there is none, or the
                        // state is not Error, the screen becomes a NetworkError without a saved
                        // success.
                        uiState.value = it ?: MobileHomeScreenState.NetworkError(it)
                    }
                }
                is MobileHomeScreenEvent.GoBack -> {
                    navigator.navigateBack()
                }
                is MobileHomeScreenEvent.Reset -> {
                    // The location criterion is used when its id matches the one being reset, so
                    // location data is passed instead of the generic criterion.
                    resetCriterion(
                        selectedFiltersMap = selectedFilters.value,
                        criterion =
                        event.locationCriterion
                            ?.takeIf { it.id == event.criterion.id }
                            ?: event.criterion
                    ) {
                        updateCacheWithSearchFilterMap(it)
                        selectedFilters.value = it
                    }
                }
                is MobileHomeScreenEvent.ResetAllButton -> {
                    // Only shows a confirmation dialog; the confirm action carries the location
                    // criterion into ResetAllAction.
                    val alertDialogData =
                        AlertDialogData(
                            R_2.string.F6,
                            R_2.string.r3,
                            R_2.string.S,
                            R_2.string.H4,
                            MobileHomeScreenEvent.DismissResetAllDialog,
                            MobileHomeScreenEvent.ResetAllAction(event.locationCriterion)
                        )
                    // Without a Success state no dialog appears.
                    currentState?.let {
                        uiState.value = it.copy(alertDialogData = alertDialogData)
                    }
                }
                is MobileHomeScreenEvent.ResetAllAction -> {
                    // Reset-all keeps only the location entry, with the flag default radius and
                    // the previous zip; e.g. zip "12345" and radius 30 give one input with code
                    // id, radius 30 and area "12345".
                    val prevZipCode =
                        event.locationCriterion?.zipCode
                    val defaultRadius = getDefaultRangeFromSplit()

                    // With no location criterion id every filter is dropped. Unlike
                    // LocationChange.Update, a null zip here is sent as a present null value.
                    if (event.locationCriterion?.id != null) {
                        selectedFilters.value = mapOf(
                            event.locationCriterion.id to SelectedSearchFilterInput(
                                code = event.locationCriterion.id,
                                radius = Optional.present(defaultRadius),
                                area = Optional.present(prevZipCode)
                            )
                        )
                    } else {
                        selectedFilters.value = mapOf()
                    }
                    // The map is cached, then the dialog is closed through a nested handleEvent
                    // that runs in its own coroutine.
                    updateCacheWithSearchFilterMap(selectedFilters.value)
                    // Dismiss Dialog
                    handleEvent(MobileHomeScreenEvent.DismissResetAllDialog)
                }
                is MobileHomeScreenEvent.DismissResetAllDialog -> {
                    currentState?.let {
                        uiState.value = it.copy(alertDialogData = null)
                    }
                }
                is MobileHomeScreenEvent.OnCarsonSearch -> {
                    // The search attempt is tracked whether or not the device is online.
                    analyticsApi.track(
                        UserInteraction(
                            Screen.mobileHome(),
                            listOf(Element.CARSON_SEARCH)
                        )
                    )
                    if (deviceConnectivity.isConnected()) {
                        // Only area and zipCode from the cache are carried into the query search;
                        // other selected filters are not passed.
                        val areaParcel = searchFilterParcelCache.load()

                        val result =
                            get<SRPResolver>().resolve(
                                parcel = SearchFilterParcel(
                                    area = areaParcel?.area,
                                    zipCode = areaParcel?.zipCode
                                ),
                                source = SearchSource.carsonSearch(),
                                carsonQuery = event.input
                            )

                        navigator.navigateToDirections(result)
                    } else {
                        // Offline, an error dialog is shown whose confirm action repeats
                        // OnCarsonSearch with the same input.
                        showCarsonErrorDialog(event.input)
                    }
                }
            }
        }
    }

    /**
     * Keeps the last success from an Error or the current Success; other states keep none.
     */
    private fun showCarsonErrorDialog(input: String) {
        val currentState = when (val state = uiState.value) {
            is MobileHomeScreenState.Error -> state.lastSuccess
            is MobileHomeScreenState.Success -> state
            else -> null
        }
        val data = AlertDialogData(
            R_2.string.Y5,
            null,
            R_2.string.C2,
            R_2.string.L6,
            MobileHomeScreenEvent.DismissErrorDialog,
            MobileHomeScreenEvent.OnCarsonSearch(input)
        )
        uiState.value = MobileHomeScreenState.Error(data, currentState)
    }

    /**
     * The entry is removed first, so an update returning null deletes the criterion from the map;
     * either way the map is cached and then published.
     */
    private fun updateFilterInput(
        criterionId: String,
        update: (SelectedSearchFilterInput) -> SelectedSearchFilterInput?
    ) {
        val map = selectedFilters.value.toMutableMap()
        val input = map.remove(criterionId) ?: SelectedSearchFilterInput(code = criterionId)
        update(input)?.let { map[criterionId] = it }
        updateCacheWithSearchFilterMap(map)
        selectedFilters.value = map
    }

    /**
     * Snapshots the Success state before the request so a failure can wrap it and an open sheet
     * can be re-resolved.
     */
    private suspend fun loadWithFilter(filterMap: Map<String, SelectedSearchFilterInput>) {
        val currentState: MobileHomeScreenState.Success? =
            uiStateFlow.value as? MobileHomeScreenState.Success
        // getAndSet consumes the flag; takeIf turns false into null, so the parameter is only set
        // after a grant.
        val locationRequestedValue = locationRequested.getAndSet(false)

        val result =
            carsApi.getFiltersForReset(
                filterMap.values.toList(),
                locationRequested = locationRequestedValue.takeIf { it }
            )

        // The new state re-reads toggle and notice flags from the repository, re-resolves the open
        // criterion against the new sections (null if it disappeared), and clears the permission
        // notice and any dialog.
        result.onSuccess { response ->
            val newState = MobileHomeScreenState.Success(
                mobileHomeScreenModels = response,
                locationToggleState = locationRepository.locationSourceFlow().value == LocationSource.DEVICE_LOCATION,
                selectedCriterion =
                currentState?.selectedCriterion?.let {
                    findCriterionSummary(
                        criterionId = it.id,
                        data = response.sections
                    )
                },
                notifyLocationTimedOut = locationRepository.locationUiActionFlow().value == LocationUiAction.Notify.LocationTimedOut,
                notifyLocationDisabled = locationRepository.locationUiActionFlow().value == LocationUiAction.Notify.LocationDisabled,
                notifyLocationPermissionDenied = false,
                alertDialogData = null
            )

            uiState.value = newState
        }
        // A cancelled load is only logged; any other failure shows NetworkError holding the
        // pre-request success.
        result.onFailure { ex ->
            if (ex is CancellationException) {
                CarsLogger.e("Load with filter cancelled")
            } else {
                uiState.value = MobileHomeScreenState.NetworkError(currentState)
            }
        }
    }

    /**
     * Returns the first criterion with a matching id across all sections; location criteria are
     * summarised through their single-select part, other kinds and a null section list give null.
     */
    private fun findCriterionSummary(
        criterionId: String,
        data: List<ListingSearchFilterModel.Section>?
    ): CommonSelectionSummaryCriterion? =
        data
            ?.flatMap(ListingSearchFilterModel.Section::criteria)
            ?.firstOrNull { it.id == criterionId }
            ?.let {
                when (it) {
                    is SingleSelectCriterion -> it.asSingleSelectionSummary()
                    is MultiSelectCriterion -> it.asMultiSelectionSummary()
                    is LocationCriterion -> it.singleSelectCriterion.asSingleSelectionSummary()
                    else -> null
                }
            }

}
