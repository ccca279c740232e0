/*
 * Keeps the state of the search filter screen and turns user events into changes to the selected
 * filters. The selection map is seeded from the navigation arguments. Each new map, and each bump
 * of the refresh counter, re-queries the criteria API, and a successful response becomes the
 * Success state. Flows from the location repository set the location toggle and the notice flags,
 * and they only act once a Success state exists. The Search event sends a navigation effect
 * through the channel, and onStop writes the current selection back into the saved state handle.
 */
package com.torsavex.android.listingsearch.filters.view

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import analytics.event.ScreenActionEvent
import analytics.event.ScreenEvent
import com.torsavex.android.MainNavDirections
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.activityresult.getResult
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticscontext.SearchContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.filters.model.CommonSelectionSummaryCriterion
import com.torsavex.android.listingsearch.filters.domain.SelectedSearchFilterSafeArgsWrapper
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.listingsearch.repository.SearchLocationRepository
import com.torsavex.android.location.model.LocationSource
import com.torsavex.android.location.repository.LocationRepository
import com.torsavex.android.navigation.NavigationTask
import com.torsavex.android.telemetry.Telemetry
import com.torsavex.android.ui.srp.ListingResultsMode
import com.torsavex.android.listingsearch.filters.model.ListingSearchFilterModel
import com.torsavex.android.listingsearch.filters.model.Criterion
import com.torsavex.android.listingsearch.filters.model.LocationChange
import com.torsavex.android.listingsearch.filters.model.KeywordChange
import com.torsavex.android.listingsearch.filters.model.LocationCriterion
import com.torsavex.android.listingsearch.filters.model.MultiSelectChange
import com.torsavex.android.listingsearch.filters.model.SelectionSummaryCriterion
import com.torsavex.android.listingsearch.filters.model.SelectedCriterion
import com.torsavex.android.listingsearch.domain.toInput
import com.torsavex.android.listingsearch.domain.SelectedSearchFilterParcel
import com.torsavex.android.listingsearch.filters.model.SingleSelectChange
import com.torsavex.android.listingsearch.filters.model.ToggleChange
import com.torsavex.android.screenmodel.AlertDialogData
import com.torsavex.android.listingsearch.filters.api.CriteriaApi
import app.graphql.input.SelectedSearchFilterInput
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import com.torsavex.android.location.model.LocationUiAction
import com.apollographql.apollo.api.Optional as QueryInput

/**
 * ViewModel for the criteria (search filter) screen.
 */
class CriteriaScreenViewModel internal constructor(
    private val savedStateHandle: SavedStateHandle,
    private val api: CriteriaApi,
    private val locationRepository: LocationRepository,
    private val searchLocationRepository: SearchLocationRepository,
    private val analyticsApi: AnalyticsListener,
    private val telemetry: Telemetry,
    private val navigateBackUseCase: NavigationTask,

) : ViewModel(), DefaultLifecycleObserver {

    // ── Exposed flows ────────────────────────────────────────────────────────────
    private val _state = MutableStateFlow<CriteriaScreenState>(CriteriaScreenState.Loading)
    /**
     * Starts as Loading. The first successful criteria response replaces it with Success. Later
     * events switch it between Success, Loading and Error.
     */
    val state = _state.asStateFlow()
    /**
     * The channel buffers each effect until a collector, such as a recreated fragment, receives
     * it. Each effect is delivered once, including one equal to an earlier effect.
     */
    private val _pendingResult = Channel<CriteriaEffect>(Channel.BUFFERED)
    // Emits each pending effect once it is sent.
    val pendingResultFlow: Flow<CriteriaEffect> = _pendingResult.receiveAsFlow()

    // ── Savedstate handle stores the arg bundle ──────────────────────────────────
    private val navArgs = CriteriaFragmentArgs.fromSavedStateHandle(savedStateHandle)

    // ── Selection map keyed by each input's filter name ─────────────────────────
    private val filterMap: Map<String, SelectedSearchFilterInput> =
        navArgs.selectedSearchFilterWrapper.filterList
            .map { it.toInput() }
            .associateBy { it.filter }

    // ── Other injected config ────────────────────────────────────────────────────
    private val mode = navArgs.listingMode
    /**
     * Sent with the screen view and reset analytics events.
     */
    private val searchContext = navArgs.searchContext

    // ── Internal observables ─────────────────────────────────────────────────────
    private val refreshCount = MutableStateFlow(0)
    /**
     * Set by ResetAllAction and read and cleared by the pipeline's getAndSet(false). This means
     * the reset flag goes with the first criteria request that starts after it is set, and not
     * with any later request.
     */
    private val resetPending = AtomicBoolean(false)

    internal val searchPending = AtomicBoolean(false)

    /**
     * Entries are keyed by filter name, which is the same id that updateSelectedFilter uses. Every
     * assignment of a new, unequal map re-runs the criteria query in init.
     */
    val selectedFilters =
        MutableStateFlow<Map<String, SelectedSearchFilterInput>>(filterMap)

    /**
     * Selection restored when the error dialog is dismissed.
     */
    private val expandedIds =
        MutableStateFlow<Map<String, SelectedSearchFilterInput>>(emptyMap())


    // ── Analytics context ────────────────────────────────────────────────────────
    private val screen =
        if (mode == ListingResultsMode.SellerInventory) Screen.Companion.sellerInventoryFilterV2Screen()
        else Screen.Companion.searchResultFilterV2Screen()
    /**
     * Follows the screen chosen above. In SellerInventory mode both the screen and the search
     * source are the seller inventory variants; in every other mode both are the search result
     * variants. The source is passed to the navigation directions.
     */
    private val searchSource =
        if (screen == Screen.Companion.sellerInventoryFilterV2Screen()) SearchSource.Companion.sellerInventoryFilterV2SearchSource() else SearchSource.Companion.searchResultFilterV2SearchSource()

    companion object {}

    /**
     * Every collector below is launched in viewModelScope, so all of them stop when the ViewModel
     * is cleared.
     */
    init {
        val searchTimer = telemetry.newTrace("T1: CriteriaScreen initial load")
        searchTimer.start()
        // ── Core pipeline ────────────────────────────────────────────────────────
        // Re-queries the filters whenever the selection changes or a refresh is
        // requested; a pending reset is consumed with the request.
        selectedFilters
            .map { it.values.toList() }
            .combine(refreshCount) { selected, _ -> selected }
            .mapLatest { selected ->
                Pair(
                    selected,
                    api.getCriteriaResponse(selected, resetPending.getAndSet(false))
                )
            }
            .mapNotNull { (_, modelResult) ->
                modelResult.getOrNull()?.let {
                    // An existing Success state takes the new model; otherwise the model makes a
                    // new Success state. A failed result is dropped in every state.
                    (state.value as? CriteriaScreenState.Success)?.run {
                        // Only the model is replaced. The open criterion, the dialog, the toggle
                        // and the notice flags are kept, so a new query result does not close a
                        // bottom sheet or dialog that is showing.
                        copy(listingSearchFilterModel = it)
                    } ?: CriteriaScreenState.Success(
                        listingSearchFilterModel = it,
                        locationToggleState = locationRepository.locationSource.value == LocationSource.DEVICE_LOCATION,
                        criterion = null,
                        notifyLocationTimedOut = false,
                        notifyLocationDisabled = false,
                        notifyLocationPermissionDenied = false,
                        alertDialogData = null,
                    )
                }
            }
            .onEach { _state.value = it }
            .launchIn(viewModelScope)

        // Each Notify action sets both flags from its own type. A LocationDisabled action, for
        // example, sets notifyLocationDisabled to true and notifyLocationTimedOut to false.
        // Actions that arrive before a Success state are dropped.
        locationRepository.locationUiAction
            .filter { it is LocationUiAction.Notify }
            .onEach {
                // Notify actions that arrive while the state is Loading or Error are dropped and
                // not queued.
                val currentState = (state.value as? CriteriaScreenState.Success) ?: return@onEach
                _state.value =
                    currentState.copy(
                        notifyLocationTimedOut = it == LocationUiAction.Notify.LocationTimedOut,
                        notifyLocationDisabled = it == LocationUiAction.Notify.LocationDisabled,
                    )
            }.launchIn(viewModelScope)

        // Request location permissions and pick the location source from the result
        locationRepository.locationUiAction
            .filter { it == LocationUiAction.Request.LocationPermission }
            .onEach {
                // Suspends until the system permission request returns a map from each permission
                // to whether it was granted.
                val blockResult = getResult(RequestMultiplePermissions(), arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
                // Any granted permission enables device location; otherwise fall back to ZIP entry
                if (blockResult.getOrNull()?.values?.any { it } == true) {
                    // Toggle state is not set here; the locationSource collector below picks up
                    // the change.
                    locationRepository.setLocationSource(LocationSource.DEVICE_LOCATION)
                    return@onEach
                } else {
                    // A denial, or a failed result, falls back to ZIP entry. It also raises a flag
                    // that stays set until the UI sends DidNotifyLocationPermissionDenied.
                    locationRepository.setLocationSource(LocationSource.ZIP_ENTRY)
                    val currentState = (state.value as? CriteriaScreenState.Success) ?: return@onEach
                    _state.value = currentState.copy(notifyLocationPermissionDenied = true)
                }
            }.launchIn(viewModelScope)

        // locationSource is read with .value elsewhere, so it holds a current value. If that value
        // arrives before a Success state it is ignored here, but the first Success state reads
        // locationSource directly.
        locationRepository.locationSource
            .onEach { locationSource ->
                val currentState = (state.value as? CriteriaScreenState.Success) ?: return@onEach
                _state.value =
                    currentState.copy(locationToggleState = locationSource == LocationSource.DEVICE_LOCATION)
            }.launchIn(viewModelScope)

        // Push zip code changes into the location criterion
        locationRepository.zipCodeFromLocation
            .filterNotNull()
            .combine(
                locationRepository.locationSource.filter { it == LocationSource.ZIP_ENTRY }
            ) { zipCode, _ -> zipCode }
            .onEach {
                // combine emits only after both flows have produced a value. After ZIP_ENTRY has
                // been seen once, each new non-null zip code passes through, because combine keeps
                // the last filtered source value.
                val currentState = (state.value as? CriteriaScreenState.Success) ?: return@onEach
                // Takes the first location criterion found across all sections of the current
                // model.
                val criterion = currentState.listingSearchFilterModel.sections
                    .flatMap { it.criteria }
                    .filterIsInstance<LocationCriterion>()
                    .firstOrNull()
                // If the model has no location criterion, the zip code is ignored.
                if (criterion != null) {
                    // Goes through the same Update path as the UI and keeps the criterion's
                    // currently selected radius. The zip change therefore only rewrites the zip
                    // code.
                    handleEvent(
                        CriteriaScreenEvent.CriterionSelected(
                            LocationChange.Update(
                                criterion,
                                it,
                                criterion.selectedRadiusOptionOrNull()
                            )
                        )
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    // ── Main event handler ───────────────────────────────────────────────────────
    fun handleEvent(event: CriteriaScreenEvent) {
        // Each event runs in its own coroutine. The snapshot taken below is the state at the
        // moment that coroutine starts.
        viewModelScope.launch {
            // This is null while the state is Loading or Error. Every success?.run branch below
            // does nothing in those states.
            val success = _state.value as? CriteriaScreenState.Success
            when (event) {
                // ── CriterionSelected subdispatch ────────────────────────────────────
                is CriteriaScreenEvent.CriterionSelected -> {
                    when (val criterionChange = event.criterionChange) {
                        // Location toggle
                        is LocationChange.UseMyLocation -> {
                            // The toggle only changes the repository source. The on-screen toggle
                            // follows through the locationSource collector in init.
                            if (criterionChange.state) {
                                locationRepository.setLocationSource(LocationSource.DEVICE_LOCATION)
                            } else {
                                locationRepository.setLocationSource(LocationSource.ZIP_ENTRY)
                            }
                        }
                        is LocationChange.DidNotifyLocationTimeout -> {
                            // Acknowledging the timeout notice falls back to ZIP entry and then
                            // clears only the timeout flag.
                            locationRepository.setLocationSource(LocationSource.ZIP_ENTRY)
                            success?.run {
                                _state.value = copy(notifyLocationTimedOut = false)
                            }
                        }
                        is LocationChange.DidNotifyLocationDisabled -> {
                            // Same pattern for the disabled notice: fall back to ZIP entry, then
                            // clear its flag.
                            locationRepository.setLocationSource(LocationSource.ZIP_ENTRY)

                            success?.run {
                                _state.value = copy(notifyLocationDisabled = false)
                            }
                        }

                        is LocationChange.DidNotifyLocationPermissionDenied -> {
                            // The denial acknowledgement also forces ZIP entry, even if the source
                            // is already ZIP entry.
                            locationRepository.setLocationSource(LocationSource.ZIP_ENTRY)
                            success?.run {
                                _state.value = copy(notifyLocationPermissionDenied = false)
                            }
                        }

                        is LocationChange.Update -> {
                            // The radius text is parsed as an integer. Text that is not an
                            // integer, or a null option, leaves radiusMiles absent rather than
                            // null. A null zip code likewise makes zipCode absent. The entry is
                            // always kept.
                            updateSelectedFilter(criterionChange.criterion.id) { selectedSearchFilterInput ->
                                selectedSearchFilterInput.copy(
                                    radiusMiles = QueryInput.presentIfNotNull(
                                        criterionChange.radiusMiles?.value?.toIntOrNull()
                                    ),
                                    zipCode = QueryInput.presentIfNotNull(
                                        criterionChange.zipCode
                                    )
                                )
                            }
                        }

                        is MultiSelectChange -> {
                            // Toggles one value in the stored list. With [a] stored, choosing b
                            // gives [a, b], and then choosing a gives [b]. A clear option empties
                            // the list. An empty result removes the whole entry instead of storing
                            // an empty list.
                            updateSelectedFilter(criterionChange.criterion.id) { selectedSearchFilterInput ->
                                val mutableList =
                                    selectedSearchFilterInput.values.getOrNull().orEmpty()
                                        .toMutableList()
                                if (criterionChange.option.isClear) {
                                    mutableList.clear()
                                } else {
                                    val value = criterionChange.option.value
                                    if (value in mutableList) {
                                        mutableList.remove(value)
                                    } else {
                                        mutableList.add(value)
                                    }
                                }
                                if (mutableList.isNotEmpty()) {
                                    selectedSearchFilterInput.copy(
                                        values = QueryInput.present(
                                            mutableList
                                        )
                                    )
                                } else {
                                    null
                                }
                            }
                        }

                        is SingleSelectChange -> {
                            // Replaces the single value. A clear option removes the entry, so
                            // "nothing chosen" is stored as no entry at all.
                            updateSelectedFilter(criterionChange.criterion.id) { selectedSearchFilterInput ->
                                val value = if (criterionChange.option.isClear) {
                                    null
                                } else {
                                    criterionChange.option.value
                                }
                                if (value != null) {
                                    selectedSearchFilterInput.copy(
                                        value = QueryInput.present(
                                            value
                                        )
                                    )
                                } else {
                                    null
                                }
                            }
                        }

                        is KeywordChange -> {
                            // Stores the keywords as a list. An empty keyword collection removes
                            // the entry.
                            updateSelectedFilter(criterionChange.criterion.id) { selectedSearchFilterInput ->
                                if (criterionChange.keywords.isNotEmpty()) {
                                    selectedSearchFilterInput.copy(values = QueryInput.present(criterionChange.keywords.toList()))
                                } else {
                                    null
                                }
                            }
                        }
                        is ToggleChange -> {
                            // Only the enabled state is stored, as present(true). Turning the
                            // toggle off removes the entry rather than storing false.
                            updateSelectedFilter(criterionChange.criterion.id) { selectedSearchFilterInput -> if (criterionChange.enabled){
                                selectedSearchFilterInput.copy(enabled = QueryInput.present( true))
                            } else {
                                null
                            }
                            }
                        }

                    }
                }


                is CriteriaScreenEvent.CriterionRowSelected -> {
                    // Opens the bottom sheet for the row together with its suggested criterion, if
                    // any. A null criterion closes the sheet. This does nothing unless the state
                    // is Success.
                    success?.run {
                        _state.value = copy(
                            criterion = event.criterion?.let {
                                resolveSelection(it, listingSearchFilterModel)
                            }
                        )
                    }
                }

                is CriteriaScreenEvent.Reset -> {
                    // Multi-select and single-select summaries drop their whole entry. A location
                    // criterion keeps its entry and zip code and only makes the radius absent. Any
                    // other criterion type is ignored.
                    when (val criterion = event.criterion) {
                        is CommonSelectionSummaryCriterion -> {
                            when (criterion.type) {
                                CommonSelectionSummaryCriterion.Type.MULTI_SELECT -> {
                                    updateSelectedFilter(criterion.id) { null }
                                }

                                CommonSelectionSummaryCriterion.Type.SINGLE_SELECT -> {
                                    updateSelectedFilter(criterion.id) { null }
                                }
                            }
                        }

                        is LocationCriterion -> {
                            updateSelectedFilter(criterion.id) { selectedSearchFilterInput ->
                                selectedSearchFilterInput.copy(radiusMiles = QueryInput.absent())
                            }
                        }

                        else -> {}
                    }
                }

                is CriteriaScreenEvent.ResetAllAction -> {
                    // The flag must be set before the counter is bumped, because the request
                    // triggered by the new count reads and clears it. The selection map itself is
                    // not changed here.
                    resetPending.set(true)
                    refreshCount.value = refreshCount.value + 1
                    analyticsApi.track(ScreenActionEvent(screen, Element.RESET, searchContext))
                }

                is CriteriaScreenEvent.ResetAllButton -> {
                    // Confirming the dialog sends ResetAllAction. Dismissing it sends
                    // DismissSuccessDialog, which only hides the dialog.
                    val alertDialogData = AlertDialogData(
                        title = ResourceIdsPrimary.resetAllDialogTitle,
                        message = ResourceIdsPrimary.resetAllDialogMessage,
                        dismissButtonText = ResourceIdsPrimary.resetAllDialogDismiss,
                        confirmButtonText = ResourceIdsPrimary.resetAllDialogConfirm,
                        onDismissEvent = CriteriaScreenEvent.DismissSuccessDialog,
                        onConfirmEvent = CriteriaScreenEvent.ResetAllAction
                    )
                    success?.run {
                        _state.value = copy(alertDialogData = alertDialogData)
                    }
                }

                is CriteriaScreenEvent.Retry -> {
                    // Bumping the counter re-queries with the same selection even though the map
                    // is unchanged. Because the state is then Loading, the next result builds a
                    // fresh Success state instead of copying one.
                    refreshCount.value = refreshCount.value + 1
                    _state.value = CriteriaScreenState.Loading
                }

                is CriteriaScreenEvent.GoBack -> {
                    // Delegates back navigation to the injected navigation task.
                    navigateBackUseCase.execute()
                }

                is CriteriaScreenEvent.Search -> {
                    // Builds the search from the current selection. On success the Navigate effect
                    // is sent into the channel, which suspends if the buffer is full. On failure
                    // the Error state is set. getOrThrow only throws if setting that state itself
                    // fails.
                    api.getSearchFilter(selectedFilters.value.values.toList())
                        .map {
                            // Navigation is handed to the fragment through the pending result.
                            _pendingResult.send(CriteriaEffect.Navigate(
                                searchFilterParcel = it,
                                directions = buildNavigationAction(it)
                            ))
                        }
                        .recoverCatching {
                            // The Error dialog's dismiss goes back and its confirm retries.
                            // lastSuccess is carried over only from an earlier Error state.
                            _state.value = CriteriaScreenState.Error(
                                alertDialogData = AlertDialogData(
                                    title = ResourceIdsPrimary.searchErrorDialogTitle,
                                    message = null,
                                    dismissButtonText = ResourceIdsPrimary.searchErrorDialogDismiss,
                                    confirmButtonText = ResourceIdsPrimary.searchErrorDialogConfirm,
                                    onDismissEvent = CriteriaScreenEvent.GoBack,
                                    onConfirmEvent = CriteriaScreenEvent.Retry
                                ),
                                lastSuccess = (state.value as? CriteriaScreenState.Error)?.lastSuccess?.copy(
                                    criterion = null
                                )
                            )
                        }
                        .getOrThrow()
                }

                is CriteriaScreenEvent.DismissBottomSheet -> success?.let {
                    // Closes the bottom sheet and keeps the rest of the Success state.
                    _state.value = it.copy(criterion = null)
                }

                is CriteriaScreenEvent.DismissErrorDialog -> {
                    // The selection is restored only when the snapshot was a Success state. From
                    // an Error state this step is skipped.
                    success?.run {
                        selectedFilters.value = expandedIds.value
                    }
                    // Leaves the error by returning to the saved Success state when there is one,
                    // and otherwise to Loading.
                    _state.value =
                        (state.value as? CriteriaScreenState.Error)?.lastSuccess ?: CriteriaScreenState.Loading
                }

                is CriteriaScreenEvent.DismissSuccessDialog -> {
                    // Hides the reset-all dialog. Nothing is reset.
                    success?.run { _state.value = copy(alertDialogData = null) }
                }

            }
        }
    }

    /* ── Save selection state on stop ─────────────────────────────────────────────
     */
    override fun onStop(owner: LifecycleOwner) {
        // Runs the default observer step first, then saves the selection.
        super.onStop(owner)
        // Persist the current selection into the saved state.
        val selectionParcels = selectedFilters.value.values.map { SelectedSearchFilterParcel(it) }
        // The key matches the selectedSearchFilterWrapper argument that navArgs reads from this
        // handle. A ViewModel built from this handle therefore starts from the saved selection.
        savedStateHandle["selectedSearchFilterWrapper"] =
            SelectedSearchFilterSafeArgsWrapper(selectionParcels)
    }

    /**
     * Counts a screen view on every start, including each return from the background.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Uses the same screen and search context as the reset action event.
        analyticsApi.track(ScreenEvent(screen, searchContext))
    }
    // ── Helpers ──────────────────────────────────────────────────────────────────
    private fun resolveSelection(
        criterion: Criterion,
        response: ListingSearchFilterModel?
    ): SelectedCriterion {
        // Stays null unless the criterion is a selection summary with a suggestion key and a
        // response is available.
        var suggested: Criterion? = null
        if (criterion is SelectionSummaryCriterion) {
            val suggestedId = criterion.suggestedCriteria?.listingSearchFilterInputKey
            // Looks for the suggested id across all sections. If no criterion has that id, the
            // suggestion stays null.
            if (suggestedId != null && response != null) {
                suggested = response.sections
                    .flatMap { group -> group.criteria }
                    .firstOrNull { it.id == suggestedId }
            }
        }
        return SelectedCriterion(selectedCriterion = criterion, suggestedCriterion = suggested)
    }

    /**
     * Applies a mutation to a single entry of the filter map, starting from a fresh
     * input when none exists. Returning null drops the entry.
     */
    private fun updateSelectedFilter(
        id: String,
        transform: (SelectedSearchFilterInput) -> SelectedSearchFilterInput?
    ) {
        // Works on a copy so that assigning it produces a new, unequal map. Changing the current
        // map in place would not make the StateFlow emit, and the query would not re-run.
        val next = selectedFilters.value.toMutableMap()
        // Removing the entry and then adding it again moves an updated filter to the end of the
        // map's order. With {a, b}, updating a gives {b, a}, and that changes the order of the
        // list sent to the API.
        val existing = next.remove(id) ?: SelectedSearchFilterInput(filter = id)
        val updated = transform(existing)
        // A null result from the transform leaves the entry removed.
        if (updated != null) next[id] = updated
        selectedFilters.value = next
    }

    private fun buildNavigationAction(it: SearchFilterParcel): NavDirections {
        // A search with a dealer id goes to seller inventory. A search with a null or empty dealer
        // id goes to the search results page.
        return if (!it.dealerId.isNullOrEmpty()) {
            MainNavDirections.sellerInventory(it, searchSource)
        } else {
            MainNavDirections.srp(it, searchSource)
        }
    }

    private suspend fun syncOldAndNewLocationSystems(criterion: LocationCriterion) {
        if (locationRepository.locationSource.value == LocationSource.DEVICE_LOCATION && locationRepository.zipCodeFromLocation.value != criterion.zipCode) {
            locationRepository.setLocationSource(LocationSource.ZIP_ENTRY)
        }
        searchLocationRepository.setRadius(
            criterion.selectedRadiusOptionOrNull()?.value?.toIntOrNull() ?: 0
        )
        criterion.zipCode?.let { searchLocationRepository.getSearchCoordinates(it) }
    }

}
