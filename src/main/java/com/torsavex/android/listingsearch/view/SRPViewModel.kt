/*
 * Backs the search results screen: it turns the current search (filters, sort, free-text input and
 * search source) into paged listings and applies the metadata that comes back. Each search change
 * runs through updateSearchState, which mutates those fields and then increments updateCount;
 * pagerFlow reacts by resetting the state and building a new Pager whose factory reads the fields
 * at that moment. Each paging source is handed metadataFlow. Every Metadata emission stores the
 * search id and the server's filter list, refreshes the cached filter parcel, publishes a Success
 * state and feeds analytics. UI events enter through handleEvent and are routed by dispatchEvent.
 */
package com.torsavex.android.listingsearch.view

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.apollographql.apollo.api.Optional
import com.torsavex.android.MainActivity
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.analytics.HasExternalAnalyticsContext
import com.torsavex.android.analytics.SearchInstanceIdHolder
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.action.ContentAction
import com.torsavex.android.analytics.model.action.ScreenAction
import com.torsavex.android.analytics.model.action.UserInteraction
import com.torsavex.android.analytics.model.analyticscontext.SearchContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import app.graphql.input.SelectedSearchFilterInput
import com.torsavex.android.components.ButtonActionHandler
import result.ApiSuccess
import com.torsavex.android.listingsearch.domain.SelectedSearchFilterParcel
import com.torsavex.android.listingsearch.filters.domain.SelectedSearchFilterSafeArgsWrapper
import com.torsavex.android.listingsearch.domain.toInput
import com.torsavex.android.listingsearch.api.SRPApi
import com.torsavex.android.listingsearch.filters.api.CriteriaApi
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.listingsearch.model.SRPEvent
import com.torsavex.android.listingsearch.model.SRPListingItemModel
import com.torsavex.android.listingsearch.model.SRPMetadataState
import com.torsavex.android.listingsearch.model.SRPState
import com.torsavex.android.listingsearch.repository.SearchFilterParcelCache
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.model.interaction.DniInteraction
import com.torsavex.android.model.interaction.InteractionHandler
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.navigation.VDPResolver
import com.torsavex.android.saved.repository.SavedRepository
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.android.tracing.TracerHelper
import com.torsavex.android.ui.srp.ListingResultsMode
import com.torsavex.android.user.domain.UserAuthenticator
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import kotlin.time.Duration.Companion.milliseconds

/**
 * onResume and onStop only run if this instance is added as a lifecycle observer. The Koin
 * injections resolve lazily on first use.
 */
class SRPViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel(), DefaultLifecycleObserver, KoinComponent {

    /**
     * Stays null until a sort is chosen. Passed as the sort of every later paging source.
     */
    private var sortOption: String? = null
    /**
     * Holds the id from the latest Metadata and is cleared at the start of each new search. The
     * first page of a new search is therefore requested without a search instance id, while later
     * invalidations carry it.
     */
    private var searchId: String? = null
    private var analyticsContext: ExternalAnalyticsContext? = null
    /**
     * Set only for OpenLeadForm button actions, and read by the button handler's
     * handleOpenLeadForm. It is never cleared, so it keeps the last resolved destination.
     */
    private var pendingDirections: NavDirections? = null


    /**
     * first() takes whatever the flow currently holds, which may be null; the toast helpers then
     * show nothing.
     */
    private val activityFlow: Flow<MainActivity?> by inject(named(MainActivity::class.java.simpleName))

    private val _filterParcelFlow = MutableStateFlow<SearchFilterParcel?>(null)
    /**
     * Collectors see nothing until the first successful criteria lookup, because the initial null
     * is filtered out.
     */
    val filterParcelFlow: Flow<SearchFilterParcel> = _filterParcelFlow.filterNotNull()

    private val navigator: Navigator by inject()
    private val carsApi: SRPApi by inject()
    private val criteriaApi: CriteriaApi by inject()
    private val vdpResolver: VDPResolver by inject()
    private val analyticsApi: AnalyticsApi by inject()
    private val savedRepository: SavedRepository by inject()

    private val args: SRPFragmentArgs = SRPFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val filterWrapper = args.selectedSearchFilterWrapper
    /**
     * Starts from the navigation arguments. It is replaced by the server's selectedSearchFilters
     * on each Metadata emission and by user edits, and onStop writes it back to the saved state.
     */
    private var filters: List<SelectedSearchFilterInput> = filterWrapper.filterList.map { it.toInput() }
    private val filterParcelCache: SearchFilterParcelCache by inject()
    private val tracerHelper: TracerHelper by inject()

    private val screen = Screen.searchResultScreen()

    /**
     * It has no replay, so a collector only sees emissions made after it subscribes; lastMetadata
     * caches the latest one for handleFilter. The single extra buffer slot lets one emission wait
     * for a slow subscriber instead of suspending the emitter.
     */
    private val metadataFlow = MutableSharedFlow<SRPMetadataState>(extraBufferCapacity = 1)
    private var lastMetadata: SRPMetadataState.Metadata? = null
    private val _uiState = MutableStateFlow<SRPState>(SRPState.InitialLoading)
    /**
     * Its value carries no meaning; only changes matter. As a StateFlow it emits 0 to the first
     * collector, which creates the initial pager.
     */
    private val updateCount = MutableStateFlow(0)
    private var searchSource = args.searchSource
    private var searchText: String? = args.carsonInput

    /**
     * The same set is passed to every paging source, including those built for later searches.
     */
    private val seenIds = mutableSetOf<String>()
    /**
     * Always points at the source most recently built by the pager factory, so refreshPaging can
     * invalidate the live one. The initial instance only fills the field until the factory first
     * runs.
     */
    private var pagingSource: SRPPagingSource = SRPPagingSource(
        api = carsApi,
        filterList = filters,
        mutableSRPMetadata = metadataFlow,
        screen = screen,
        sort = sortOption,
        carsonInput = searchText,
        listingFingerprints = seenIds,
        searchSource = searchSource,
        searchInstanceId = searchId,
    )

    // Every search update resets the state and builds a pager over a fresh paging source
    private val pagerFlow = updateCount
        .onEach {
            // Runs before the map below, so the screen shows InitialLoading and the old metadata
            // is gone before the new pager exists.
            searchId = null
            lastMetadata = null
            _uiState.value = SRPState.InitialLoading
        }.map {
            // Loads 5 items per page, including the first load, and starts the next load when the
            // UI is within 2 items of the loaded end. The factory runs again on each invalidation
            // and reads filters, sort, searchText, searchSource and searchId at that moment. A
            // refresh after metadata arrives therefore sends the stored searchId, while the first
            // source of a new search sends null.
            Pager(
                config = PagingConfig(
                    pageSize = 5,
                    prefetchDistance = 2,
                    enablePlaceholders = true,
                    initialLoadSize = 5
                ),
                pagingSourceFactory = {
                    SRPPagingSource(
                        api = carsApi,
                        filterList = filters,
                        mutableSRPMetadata = metadataFlow,
                        screen = screen,
                        sort = sortOption,
                        carsonInput = searchText,
                        listingFingerprints = seenIds,
                        searchSource = searchSource,
                        searchInstanceId = searchId,
                    ).also { pagingSource = it }
                }
            )
        }

    /**
     * The suspending criteria call in onEach delays the next emission until it finishes. On
     * success the cached parcel keeps the cached area and zip code over the fetched ones, while
     * _filterParcelFlow receives the unmodified result. A failure is only logged. The init block
     * collects this flow for the whole lifetime of viewModelScope, so the 5 s WhileSubscribed
     * window never lets these side effects stop.
     */
    private val analyticsContextState: StateFlow<ExternalAnalyticsContext?> = metadataFlow
        .mapNotNull { it as? SRPMetadataState.Metadata }
        .onEach {
            lastMetadata = it
            searchId = it.searchId
            SearchInstanceIdHolder.searchInstanceId = searchId
            filters = it.selectedSearchFilters
            analyticsContext = it.savedSearchAnalyticsContext
            criteriaApi.getSearchFilter(filters)
                .fold(
                    onSuccess = { result ->
                        val cache = filterParcelCache.load()
                        filterParcelCache.save(result.copy(area = cache?.area, zipCode = cache?.zipCode))
                        _filterParcelFlow.value = result
                    },
                    onFailure = {
                        CarsLogger.e("Failed to update search filter parcel", it)
                    }
                )
        }
        .map { it.rootContext }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * flatMapLatest cancels the previous pager's stream as soon as a new search emits a pager.
     * cachedIn shares the loaded pages among collectors within viewModelScope.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingData = pagerFlow
        .flatMapLatest { it.flow }
        .cachedIn(viewModelScope)

    /**
     * It only acts on lead-form actions and toasts; the overrides below deliberately do nothing.
     * dispatchEvent sets pendingDirections before calling onButtonAction, and handleOpenLeadForm
     * depends on that order.
     */
    private val buttonActionHandler = object : ButtonActionHandler(get<UserAuthenticator>(), navigator, analyticsApi) {
        override suspend fun handleOpenLeadForm(action: ButtonAction.OpenLeadForm) {
            pendingDirections?.let { navigator.navigateToDirections(it) }
        }

        // Prefers the id from the live search and falls back to a saved-search lookup by the
        // current filters.
        fun getSearchId(): String? = this@SRPViewModel.searchId ?: getFallbackSearchId()

        suspend fun showToast(@StringRes messageRes: Int) {
            showToastResource(messageRes)
        }

        override suspend fun handleDisabled(action: ButtonAction.Disabled) = Unit
        override suspend fun handleDismiss(action: ButtonAction.Dismiss) = Unit
        override suspend fun onUserAuthenticated() = Unit
        override suspend fun handleReportUser(action: ButtonAction.ReportUser) = Unit
        override suspend fun handleRetry(action: ButtonAction.Retry) = Unit
        override suspend fun handleSubmit(action: ButtonAction.Submit) = Unit
    }

    private val interactionHandler: InteractionHandler by inject()

    init {
        // One content action is tracked per distinct context fingerprint. A repeated fingerprint,
        // for example from refreshing the same search, is not tracked again.
        analyticsContextState
            .filterNotNull()
            .distinctUntilChanged { old, new -> old.fingerprint == new.fingerprint }
            .map { context -> ContentAction(screen, context) }
            .onEach { action ->
                CarsLogger.d("Tracking content action: $action")
                analyticsApi.track(action)
            }
            .launchIn(viewModelScope)

        // Any successful change to saved listings or saved searches reloads the current results
        // through refreshPaging, which does nothing while the state is InitialLoading.
        savedRepository.savedListings
            .filter { it is ApiSuccess }
            .onEach { refreshPaging() }
            .launchIn(viewModelScope)

        savedRepository.savedSearches
            .filter { it is ApiSuccess }
            .onEach { refreshPaging() }
            .launchIn(viewModelScope)

        // The Success state carries an empty list; the listings themselves are delivered through
        // pagingData.
        metadataFlow
            .mapNotNull { metadataState ->
                (metadataState as? SRPMetadataState.Metadata)?.let {
                    SRPState.Success(it.searchTitle, it.sortSelector, it.savedSearchIdentifier, emptyList(), screen,
                        it.adTargetingParams, it.appliedFilters, it.suggestedFiltersModel)
                }
            }
            .onEach { state -> _uiState.value = state }
            .launchIn(viewModelScope)
    }

    val uiState: StateFlow<SRPState> = _uiState.asStateFlow()

    /**
     * Looks up a saved-search id by the current filters. It is used only when no live searchId is
     * known.
     */
    private fun getFallbackSearchId(): String? {
        CarsLogger.d("Attempting to find fallback saved search identifier")
        val fallbackSearchId = savedRepository.findFallbackSearchId(filters)
        if (fallbackSearchId != null) {
            CarsLogger.d("Using fallback searchId for saved search: $fallbackSearchId")
        } else {
            CarsLogger.d("No fallback searchId found for current search")
        }
        return fallbackSearchId
    }

    /**
     * Returning to the screen reloads the current source and tracks a screen view each time.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        refreshPaging()
        analyticsApi.track(ScreenAction(screen))

    }

    /**
     * Starts a new search with the given text under the carson input search source.
     */
    suspend fun onCarsonInput(input: String) {
        updateSearchState(SearchSource("carsonInputSearchSource")) {
            searchText = input
        }
    }

    /**
     * Each event runs in its own coroutine, so two quick events can interleave at their suspension
     * points.
     */
    fun handleEvent(event: SRPEvent) {
        viewModelScope.launch {
            dispatchEvent(event)
        }
    }

    private suspend fun navigateBack() {
        navigator.navigateBack()
    }

    /**
     * The listing's position in the list is passed to the resolver along with its id and
     * attribution type. Items that are not SRPListingItemModel are tracked but not navigated.
     */
    private suspend fun handleItemSelected(event: SRPEvent.ItemSelected) {
        analyticsApi.track(
            UserInteraction(screen, ScreenModule.SEARCH_RESULT_LISTING)
        )

        when (event.item) {
            is SRPListingItemModel -> {

                tracerHelper.startSpan(
                    "mobileapps.searchPageResultsView.tapForListing",
                    mapOf(
                        "button" to "listing",
                        "action" to "tap"
                    ),
                    null
                )

                val vdpNavitation = vdpResolver.resolve(
                    listingId = event.item.listingModel.listingId,
                    listingPosition = event.index,
                    attributionType = event.item.listingModel.attributionType
                )
                navigator.navigateToDirections(vdpNavitation)
            }
        }
    }

    /**
     * Replaces the cached parcel with one that keeps only the area and zip code, dropping other
     * filter choices, and then navigates home.
     */
    suspend fun handleNewSearch() {
        val categoryHeader = filterParcelCache.load()
        val parcel = SearchFilterParcel(
            area = categoryHeader?.area,
            zipCode = categoryHeader?.zipCode
        )
        filterParcelCache.save(parcel)
        navigator.navigateToDirections(MainGraphDirections.actionHome())


    }

    private suspend fun handleFilter() {
        tracerHelper.startSpan("mobileapps.searchPageResultsView.tapSearchFilter", emptyMap(), null)
        // Wraps the current filters so they can be passed as navigation arguments.
        val selectedFilters = filters.map { SelectedSearchFilterParcel(it) }
        val wrapper = SelectedSearchFilterSafeArgsWrapper(selectedFilters)
        // Uses the latest metadata of the current search. If none has arrived yet, this waits for
        // the next emission. After 100 ms it gives up, and the totals become 0.
        val metadata = lastMetadata ?: withTimeoutOrNull(100.milliseconds) {
            metadataFlow.first() as? SRPMetadataState.Metadata
        }
        navigator.navigateToDirections(
            SRPFragmentDirections.actionNavigationSrpToCriteriaFragment(
                wrapper,
                ListingResultsMode.SRP,
                SearchContext(searchSource, "", metadata?.totalResultCount ?: 0, metadata?.totalPages ?: 0)
            )
        )
    }

    /**
     * Removes one applied value and starts a new search. For example, with a filter of values [a,
     * b], clicking b leaves [a], while clicking a when only [a] remains drops the whole filter. A
     * filter without present values is dropped outright. An unknown id leaves the filters
     * unchanged but still restarts the search.
     */
    private suspend fun handleAppliedFilterClicked(event: SRPEvent.AppliedFilterClicked) {
        // Create a mutable copy of current filters
        val updatedFilters = filters.associateBy { it.filter }.toMutableMap()

        // Find and remove the filter
        val filterToRemove = updatedFilters.remove(event.appliedFilter.id)

        if (filterToRemove == null) {
            CarsLogger.d("Filter with id ${event.appliedFilter.id} not found")
        } else if (filterToRemove.values is Optional.Present) {
            // Remove the specific value from array filters
            val updatedValues = filterToRemove.values.getOrNull().orEmpty().toMutableList()
            val valueToRemove = event.appliedFilter.value

            if (updatedValues.contains(valueToRemove)) {
                updatedValues.remove(valueToRemove)
            }
            // If this was the last value in the array, the filter stays removed
            if (updatedValues.isNotEmpty()) {
                val updatedFilter = filterToRemove.copy(
                    values = Optional.present(updatedValues)
                )
                // The filter was removed and then put back, so in the insertion-ordered map it now
                // sits at the end of the list.
                updatedFilters[event.appliedFilter.id] = updatedFilter
            }
        }

        updateSearchState(SearchSource.searchResultFilterV2SearchSource()) {
            filters = updatedFilters.values.toList()
        }
    }

    private suspend fun handleSortSelected(event: SRPEvent.SortSelected) {

        // Sets the sort and restarts the search from the first page.
        updateSearchState(SearchSource.searchResultSortSearchSource()) {
            sortOption = event.sortOption
        }


    }

    /**
     * Only tracks the interaction; no save state is changed here.
     */
    private suspend fun handleToggleSaveListing(event: SRPEvent.ToggleSaveListing) {
        analyticsApi.track(
            UserInteraction(screen, listOf(ScreenModule.SEARCH_RESULT_LISTING, Element.SAVE))
        )

    }

    private suspend fun handleToggleSaveSearch() {

        analyticsApi.track(
            UserInteraction(screen, listOf(ScreenModule.SAVED_SEARCH, Element.SAVE))
        )
    }

    /**
     * Skipped while the state is InitialLoading, which holds from the start of each new search
     * until its metadata arrives.
     */
    private fun refreshPaging() {
        when (_uiState.value) {
            is SRPState.InitialLoading -> return
            else -> {
                pagingSource.invalidate()
            }
        }
    }

    /**
     * The order matters. The fields must be mutated before the counter changes, because the
     * increment triggers the reset and the new pager, whose factory reads those fields.
     */
    private fun updateSearchState(newSearchSource: SearchSource, updateSearchState: () -> Unit) {
        searchSource = newSearchSource
        updateSearchState.invoke()
        updateCount.value += 1
    }

    private suspend fun dispatchEvent(event: SRPEvent) {
        when (event) {
            is SRPEvent.GoBack -> navigateBack()
            is SRPEvent.Filter -> handleFilter()
            is SRPEvent.SRPButtonAction -> {
                // The destination is resolved before the handler runs, so handleOpenLeadForm can
                // navigate to it.
                if (event.action is ButtonAction.OpenLeadForm) {

                    pendingDirections = vdpResolver.resolve(
                        event.item.listingId,
                        event.index,
                        true,
                        event.item.attributionType
                    )
                }
                // Before the first metadata the analytics context is null and root is passed as
                // null; the interaction handler below receives an empty string instead.
                buttonActionHandler.onButtonAction(
                    screen = screen,
                    action = event.action,
                    root = analyticsContextState.value?.context,
                )
            }
            is SRPEvent.ItemSelected -> handleItemSelected(event)
            is SRPEvent.SortSelected -> handleSortSelected(event)
            is SRPEvent.ToggleSaveListing -> handleToggleSaveListing(event)
            is SRPEvent.ToggleSaveSearch -> handleToggleSaveSearch()
            is SRPEvent.HandleInteractions -> {
                // Start tracing span if we have DNI interaction
                if (event.interactions.any { it is DniInteraction }) {
                    tracerHelper.startSpan(
                        "mobileapps.searchPageResultsView.tapCallSeller",
                        mapOf("action" to "tap"),
                        null
                    )
                }

                interactionHandler.handleInteractions(
                    interactions = event.interactions,
                    screen = screen,
                    root = analyticsContextState.value?.context ?: ""
                )
            }
            is SRPEvent.NewSearch -> handleNewSearch()
            is SRPEvent.CarsonInput -> onCarsonInput(event.input)
            is SRPEvent.AppliedFilterClicked -> {
                handleAppliedFilterClicked(event)
            }
        }
    }

    private suspend fun showToastMessage(message: String) {
        // Shows nothing if no activity is currently available.
        activityFlow.first()?.let { activity ->
            Toast.makeText(
                activity,
                message,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The string is resolved against the current activity; if there is none, no toast is shown.
     */
    private suspend fun showToastResource(@StringRes messageRes: Int) {
        activityFlow.first()?.let { activity ->
            showToastMessage(
                message = activity.getString(messageRes)
            )
        }
    }

    // Lifecycle
    override fun onStop(owner: LifecycleOwner) {
        // Saves the current filters under the same name as the navigation argument that
        // SRPFragmentArgs reads when this view model is built.
        super.onStop(owner)
        savedStateHandle["selectedSearchFilterWrapper"] =
            SelectedSearchFilterSafeArgsWrapper(filters.map { SelectedSearchFilterParcel(it) })
    }

    companion object
}
