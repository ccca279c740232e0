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
import com.torsavex.android.listingsearch.repository.RefinementsStore
import com.torsavex.android.location.model.LocationSource
import com.torsavex.android.location.repository.LocationRepository
import com.torsavex.android.navigation.NavigationTask
import com.torsavex.android.telemetry.Telemetry
import com.torsavex.android.ui.srp.ListingResultsMode
import listingsearch.filters.selection.CriteriaResponse
import criteria.Criterion
import listingsearch.filters.selection.CriterionEvent
import listingsearch.filters.selection.KeywordCriterionSelection
import listingsearch.filters.selection.LocationCriterion
import listingsearch.filters.selection.MultiSelectChange
import listingsearch.filters.selection.RangeCriterion
import listingsearch.filters.selection.SelectedCriterion
import listingsearch.filters.selection.SelectedSearchFilterMapper
import listingsearch.filters.selection.SelectedSearchFilterParcel
import listingsearch.filters.selection.SingleSelectChange
import listingsearch.filters.selection.ToggleChange
import messagedetail.AlertDialogData
import com.torsavex.android.listingsearch.filters.api.FilterApi
import app.graphql.input.SelectedSearchFilterInput
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import app.location.state.Readiness
import schema.QueryInput

/**
 * ViewModel for the criteria (search filter) screen.
 */
class CriteriaScreenViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val api: FilterApi,
    private val locationRepository: LocationRepository,
    private val searchLocationRepository: RefinementsStore,
    private val analyticsApi: AnalyticsListener,
    private val telemetry: Telemetry,
    private val navigateBackUseCase: NavigationTask,

) : ViewModel(), DefaultLifecycleObserver {

    // ── Exposed flows ────────────────────────────────────────────────────────────
    private val _state = MutableStateFlow<ViewState>(ViewState.Loading)
    val state = _state.asStateFlow()
    /**
     * StateFlow keeps the last effect, so a collector that subscribes later, such as a recreated
     * fragment, still receives it. An effect equal to the current value is not emitted again.
     */
    private val _pendingResult = MutableStateFlow<CriteriaEffect?>(null)
    // Emits each pending effect once it is set.
    val pendingResultFlow: Flow<CriteriaEffect> = _pendingResult.filterNotNull()

    // ── Savedstate handle stores the arg bundle ──────────────────────────────────
    private val navArgs = CriteriaFragmentArgs.fromSavedStateHandle(savedStateHandle)

    // ── Selection map keyed by each input's filter name ─────────────────────────
    private val filterMap: Map<String, SelectedSearchFilterInput> =
        navArgs.selectedSearchFilterWrapper.filterList
            .map { SelectedSearchFilterMapper.toInput(it) }
            .associateBy { it.filter }

    // ── Other injected config ────────────────────────────────────────────────────
    private val mode = navArgs.listingMode
    private val searchContext = navArgs.searchContext

    // ── Internal observables ─────────────────────────────────────────────────────
    private val refreshCount = MutableStateFlow(0)
    /**
     * This flag is consumed with getAndSet(false) when the next applyFilters call starts. One
     * ResetAllAction therefore reaches at most one query, and later queries run without it.
     */
    private val resetPending = AtomicBoolean(false)

    internal val searchPending = AtomicBoolean(false)

    /**
     * Seeded from the nav args and keyed by filter name. Every new map value re-runs the query
     * pipeline, and mapLatest cancels a query still in flight.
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
        if (mode == ListingResultsMode.SellerInventory) Screen.Companion.sellerInventory()
        else Screen.Companion.searchResults()
    /**
     * This follows screen, so seller inventory mode tracks the sellerInventory source and every
     * other mode tracks search.
     */
    private val searchSource =
        if (screen == Screen.Companion.sellerInventory()) SearchSource.Companion.sellerInventory() else SearchSource.Companion.search()

    companion object {}

    init {
        val searchTimer = telemetry.timer("T1: CriteriaScreen initial load")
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
                    api.applyFilters(selected, resetPending.getAndSet(false))
                )
            }
            .mapNotNull { (_, modelResult) ->
                modelResult.getOrNull()?.let {
                    (state.value as? ViewState.Success)?.run {
                        // Only an existing Success state is updated here. While the state is
                        // Loading or Error, a fetched model is dropped. A failed result is dropped
                        // in every state.
                        copy(listingSearchFilterModel = it)
                    }
                }
            }
            .onEach { _state.value = it }
            .launchIn(viewModelScope)

        locationRepository.observeAddress()
            .filter { it is Readiness.LocationState }
            .onEach {
                val currentState = (state.value as? ViewState.Success) ?: return@onEach
                // Both flags come from the same emission, so a newer LocationState clears the
                // other flag. For example, LocationTimedOut sets notifyLocationTimedOut true and
                // notifyLocationDisabled false.
                _state.value =
                    currentState.copy(
                        notifyLocationTimedOut = it == Readiness.LocationState.LocationTimedOut,
                        notifyLocationDisabled = it == Readiness.LocationState.LocationDisabled,
                    )
            }.launchIn(viewModelScope)

        // Request location permissions and pick the location source from the result
        locationRepository.observeAddress()
            .filter { it is Readiness.LocationState }
            .onEach {
                val blockResult = getResult(RequestMultiplePermissions(), arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
                // Any granted permission enables device location; otherwise fall back to ZIP entry
                if (blockResult.getOrNull()?.values?.any { it } == true) {
                    locationRepository.setSource(LocationSource.DEVICE_LOCATION)
                    return@onEach
                } else {
                    locationRepository.setSource(LocationSource.ZIP_ENTRY)
                    val currentState = (state.value as? ViewState.Success) ?: return@onEach
                    // This flag stays set until a ZipPermissionDenied event clears it in
                    // handleEvent.
                    _state.value = currentState.copy(notifyLocationPermissionDenied = true)
                }
            }.launchIn(viewModelScope)

        locationRepository.observeLocation()
            .onEach { locationSource ->
                val currentState = (state.value as? ViewState.Success) ?: return@onEach
                // The toggle shows as on only for DEVICE_LOCATION. Every other source shows it as
                // off.
                _state.value =
                    currentState.copy(locationToggleState = locationSource == LocationSource.DEVICE_LOCATION)
            }.launchIn(viewModelScope)

        // Push zip code changes into the location criterion
        locationRepository.observeSource()
            .filterNotNull()
            .combine(
                locationRepository.observeLocation().filter { it == LocationSource.ZIP_ENTRY }
            ) { zipCode, _ -> zipCode }
            .onEach {
                // The filter runs before combine, so combine keeps the last ZIP_ENTRY value. Zip
                // changes keep arriving here after the source switches to device location.
                val currentState = (state.value as? ViewState.Success) ?: return@onEach
                val criterion = currentState.listingSearchFilterModel.criteriaGroups
                    .flatMap { it.criteria }
                    .filterIsInstance<LocationCriterion>()
                    .firstOrNull()
                // If the model has no LocationCriterion, the zip is ignored.
                if (criterion != null) {
                    // This goes through handleEvent, which launches a new coroutine. The selection
                    // update happens after this collector step returns.
                    handleEvent(
                        CriteriaAction.CriterionSelected(
                            CriterionEvent.ZipSubmitted(
                                criterion,
                                it,
                                criterion.findSelectedOption()
                            )
                        )
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    // ── Main event handler ───────────────────────────────────────────────────────
    fun handleEvent(event: CriteriaAction) {
        // Each event runs in its own coroutine, so the effects of two quick events can land in
        // either order.
        viewModelScope.launch {
            // The Success snapshot is read once at the start. Branches that copy it write that
            // snapshot back and overwrite state changes made since.
            val success = _state.value as? ViewState.Success
            when (event) {
                // ── CriterionSelected subdispatch ────────────────────────────────────
                is CriteriaAction.CriterionSelected -> {
                    when (val criterionChange = event.criterionChange) {
                        // Location toggle
                        is CriterionEvent.LocationToggled -> {
                            if (criterionChange.isEnabled) {
                                locationRepository.setSource(LocationSource.DEVICE_LOCATION)
                            } else {
                                locationRepository.setSource(LocationSource.ZIP_ENTRY)
                            }
                        }
                        is CriterionEvent.ZipTimedOut -> {
                            locationRepository.setSource(LocationSource.ZIP_ENTRY)
                            success?.run {
                                _state.value = copy(notifyLocationTimedOut = false)
                            }
                        }
                        is CriterionEvent.ZipEntryFailed -> {
                            locationRepository.setSource(LocationSource.ZIP_ENTRY)

                            success?.run {
                                _state.value = copy(notifyLocationDisabled = false)
                            }
                        }

                        is CriterionEvent.ZipPermissionDenied -> {
                            locationRepository.setSource(LocationSource.ZIP_ENTRY)
                            success?.run {
                                _state.value = copy(notifyLocationPermissionDenied = false)
                            }
                        }

                        is CriterionEvent.ZipSubmitted -> {
                            // The radius is parsed from the selected option value. For example,
                            // "25" gives 25, and a non-numeric value or no option gives null.
                            updateSelectedFilter(criterionChange.criterion.id) { selectedSearchFilterInput ->
                                selectedSearchFilterInput.copy(
                                    radiusMiles = QueryInput.ofNullable(
                                        criterionChange.options?.value?.toIntOrNull()
                                    ),
                                    zipCode = QueryInput.ofNullable(
                                        criterionChange.zipCode
                                    )
                                )
                            }
                        }

                        is MultiSelectChange -> {
                            // This toggles one value in the list, and the clear option empties it.
                            // For example, ["a","b"] becomes ["a"] when "b" is picked. When "a" is
                            // picked after that, the list is empty and the entry is dropped.
                            updateSelectedFilter(criterionChange.criterion.id) { selectedSearchFilterInput ->
                                val mutableList =
                                    selectedSearchFilterInput.values.getOrNull().orEmpty()
                                        .toMutableList()
                                if (criterionChange.option.isClear()) {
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
                            // The clear option, or a null option value, drops the entry. Any other
                            // value replaces the stored value.
                            updateSelectedFilter(criterionChange.criterion.id) { selectedSearchFilterInput ->
                                val value = if (criterionChange.option.isClear()) {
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

                        is KeywordCriterionSelection -> {
                            // An empty keyword set drops the entry instead of storing an empty
                            // list.
                            updateSelectedFilter(criterionChange.criterion.id) { selectedSearchFilterInput ->
                                if (criterionChange.keywords.isNotEmpty()) {
                                    selectedSearchFilterInput.copy(values = QueryInput.present(criterionChange.keywords.toList()))
                                } else {
                                    null
                                }
                            }
                        }
                        is ToggleChange -> {
                            // Turning the toggle off drops the entry, so enabled is stored only as
                            // true.
                            updateSelectedFilter(criterionChange.criterion.id) { selectedSearchFilterInput -> if (criterionChange.enabled){
                                selectedSearchFilterInput.copy(enabled = QueryInput.present( true))
                            } else {
                                null
                            }
                            }
                        }

                    }
                }


                is CriteriaAction.CriterionRowSelected -> {
                    success?.run {
                        _state.value = copy(
                            criterion = event.criterion?.let {
                                // A null criterion closes the bottom sheet.
                                resolveSelection(it, listingSearchFilterModel)
                            }
                        )
                    }
                }

                is CriteriaAction.Reset -> {
                    when (val criterion = event.criterion) {
                        is CommonSelectionSummaryCriterion -> {
                            when (criterion.type) {
                                CommonSelectionSummaryCriterion.Type.MULTI_SELECT -> {
                                    // Both selection types drop the whole entry.
                                    updateSelectedFilter(criterion.id) { null }
                                }

                                CommonSelectionSummaryCriterion.Type.SINGLE_SELECT -> {
                                    updateSelectedFilter(criterion.id) { null }
                                }
                            }
                        }

                        is LocationCriterion -> {
                            // Only the radius is cleared and the zip code is kept. If no entry
                            // existed, a fresh one is created for this id.
                            updateSelectedFilter(criterion.id) { selectedSearchFilterInput ->
                                selectedSearchFilterInput.copy(radiusMiles = QueryInput.absent())
                            }
                        }

                        else -> {}
                    }
                }

                is CriteriaAction.ResetAllAction -> {
                    // This must be set before the counter bump so that the query started by the
                    // bump sees it.
                    resetPending.set(true)
                    // The count always changes, so the StateFlow emits and the pipeline re-queries
                    // with the unchanged selection.
                    refreshCount.value = refreshCount.value + 1
                    // This is tracked when the reset is confirmed, not when the dialog opens.
                    analyticsApi.track(ScreenActionEvent(screen, Element.RESET, searchContext))
                }

                is CriteriaAction.ShowAlertDialog -> {
                    // Confirming runs ResetAllAction. Dismissing only closes the dialog.
                    val alertDialogData = AlertDialogData(
                        title = ResourceIdsPrimary.resetAllDialogTitle,
                        message = ResourceIdsPrimary.resetAllDialogMessage,
                        dismissButtonText = ResourceIdsPrimary.resetAllDialogDismiss,
                        confirmButtonText = ResourceIdsPrimary.resetAllDialogConfirm,
                        onDismissEvent = CriteriaAction.DismissSuccessDialog,
                        onConfirmEvent = CriteriaAction.ResetAllAction
                    )
                    success?.run {
                        _state.value = copy(alertDialogData = alertDialogData)
                    }
                }

                is CriteriaAction.Retry -> {
                    // Bumping the counter re-runs the query with the current selection.
                    refreshCount.value = refreshCount.value + 1
                    _state.value = ViewState.Loading
                }

                is CriteriaAction.GoBack -> {
                    navigateBackUseCase.execute()
                }

                is CriteriaAction.Search -> {
                    // On success, the Navigate effect hands navigation to the fragment. On
                    // failure, the state becomes Error. getOrThrow rethrows only if the recovery
                    // block itself throws.
                    api.loadFilters(selectedFilters.value.values.toList())
                        .map {
                            // Navigation is handed to the fragment through the pending result.
                            _pendingResult.value = CriteriaEffect.Navigate(
                                searchFilterParcel = it,
                                navDirection = buildNavigationAction(it)
                            )
                        }
                        .recoverCatching {
                            // lastSuccess is carried over from an earlier Error state with its
                            // open criterion cleared. When the previous state was Success, it is
                            // null.
                            _state.value = ViewState.Error(
                                alertDialogData = AlertDialogData(
                                    title = ResourceIdsPrimary.searchErrorDialogTitle,
                                    message = null,
                                    dismissButtonText = ResourceIdsPrimary.searchErrorDialogDismiss,
                                    confirmButtonText = ResourceIdsPrimary.searchErrorDialogConfirm,
                                    onDismissEvent = CriteriaAction.GoBack,
                                    onConfirmEvent = CriteriaAction.Retry
                                ),
                                lastSuccess = (state.value as? ViewState.Error)?.lastSuccess?.copy(
                                    criterion = null
                                )
                            )
                        }
                        .getOrThrow()
                }

                is CriteriaAction.DismissBottomSheet -> success?.let {
                    _state.value = it.copy(criterion = null)
                }

                is CriteriaAction.DismissErrorDialog -> {
                    success?.run {
                        // The selection is restored only when the snapshot was Success.
                        selectedFilters.value = expandedIds.value
                    }
                    // When there is no lastSuccess to return to, the state falls back to Loading.
                    _state.value =
                        (state.value as? ViewState.Error)?.lastSuccess ?: ViewState.Loading
                }

                is CriteriaAction.DismissSuccessDialog -> {
                    success?.run { _state.value = copy(alertDialogData = null) }
                }

            }
        }
    }

    /* ── Save selection state on stop ─────────────────────────────────────────────
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Persist the current selection into the saved state.
        val selectionParcels = selectedFilters.value.values.map { SelectedSearchFilterParcel(it) }
        // This key matches the nav arg read by CriteriaFragmentArgs.fromSavedStateHandle, so a
        // recreated ViewModel starts from this selection and not from the original arguments.
        savedStateHandle["selectedSearchFilterWrapper"] =
            SelectedSearchFilterSafeArgsWrapper(selectionParcels)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // This runs on every start, so returning to the screen tracks the screen event again.
        analyticsApi.track(ScreenEvent(screen, searchContext))
    }
    // ── Helpers ──────────────────────────────────────────────────────────────────
    private fun resolveSelection(
        criterion: Criterion,
        response: CriteriaResponse?
    ): SelectedCriterion {
        var suggested: Criterion? = null
        if (criterion is RangeCriterion) {
            // The suggested criterion is looked up by key across all groups, and the first match
            // wins. It stays null for non-range criteria, a missing key or a null response.
            val suggestedId = criterion.suggestedCriteria?.listingSearchFilterInputKey
            if (suggestedId != null && response != null) {
                suggested = response.criteriaGroups
                    ?.flatMap { group -> group.criteria }
                    ?.firstOrNull { it.id == suggestedId }
            }
        }
        return SelectedCriterion(criterion = criterion, suggestedCriterion = suggested)
    }

    /**
     * Applies a mutation to a single entry of the filter map, starting from a fresh
     * input when none exists. Returning null drops the entry.
     */
    private fun updateSelectedFilter(
        id: String,
        transform: (SelectedSearchFilterInput) -> SelectedSearchFilterInput?
    ) {
        val next = selectedFilters.value.toMutableMap()
        // The existing entry is removed first, so a null result from transform leaves it out. A
        // missing entry starts as a fresh input whose filter is the id, matching the map key.
        val existing = next.remove(id) ?: SelectedSearchFilterInput(filter = id)
        val updated = transform(existing)
        if (updated != null) next[id] = updated
        // If the new map equals the current one, for example when clearing an entry that was
        // absent, StateFlow does not emit and no query runs.
        selectedFilters.value = next
    }

    private fun buildNavigationAction(it: SearchFilterParcel): NavDirections {
        // A null or empty dealerId uses the general criteria route. Any other value uses the
        // dealer route.
        return if (!it.dealerId.isNullOrEmpty()) {
            MainNavDirections.toDealerCriteria(it, searchSource)
        } else {
            MainNavDirections.toCriteria(it, searchSource)
        }
    }

    private suspend fun syncOldAndNewLocationSystems(criterion: LocationCriterion) {
        if (locationRepository.observeLocation().value == LocationSource.DEVICE_LOCATION && locationRepository.observeSource().value != criterion.zipCode) {
            locationRepository.setSource(LocationSource.ZIP_ENTRY)
        }
        searchLocationRepository.setPage(
            criterion.findSelectedOption()?.value?.toIntOrNull() ?: 0
        )
        criterion.zipCode?.let { searchLocationRepository.applyRefinement(it) }
    }

}
