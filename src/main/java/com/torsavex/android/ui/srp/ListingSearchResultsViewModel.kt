/*
 * Drives a paged listing search screen: updateFilterWithSort publishes a SearchFilterInput into
 * filterLiveData, and ListingPagingData turns each new filter into a fresh Pager whose
 * ListingsDataSource calls the search API one page at a time. Every successful response is also
 * written to listingsState, so total count, analytics search context and listings LiveData all
 * come from the most recent page fetched. The data source interleaves a premier item and inline ad
 * slots into the early pages and fires per-listing analytics events as pages load. The counters
 * listingCount and adPosition are shared by all pages and reset only when a new filter is applied,
 * so updateFilterWithSort must run before the pager for that filter starts loading.
 */
package com.torsavex.android.ui.srp

import android.content.SharedPreferences
import android.content.res.Resources
import analytics.event.ScreenEvent
import analytics.event.ScreenModuleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import result.ApiFailure
import result.ApiResult
import result.ApiSuccess
import result.None
import com.torsavex.android.R
import com.torsavex.android.analytics.AnalyticsSettings
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticscontext.SearchContext
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.apollo.type.ListingSearchSortField
import com.torsavex.android.apollo.type.StockType
import com.torsavex.android.leads.repository.LeadsRepository
import com.torsavex.android.listingsearch.api.ListingSearchResultsApi
import com.torsavex.android.listingsearch.repository.RefinementsRepository
import com.torsavex.android.saved.repository.SavedRepository
import com.torsavex.android.ui.srp.SearchResultItem.InlineAdItem
import com.torsavex.android.ui.srp.SearchResultItem.ListingSearchItem
import com.torsavex.android.ui.srp.SearchResultItem.PremierAdItem
import com.torsavex.android.ui.srp.model.SortOption
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.util.FeatureFlagManager
import com.apollographql.apollo.api.Optional
import kotlin.math.ceil
import kotlin.properties.Delegates
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import app.listing.details.Listing
import app.graphql.adapter2.ListingProperties
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.torsavex.android.saved.model.SavedSearch
import app.search.ListingSearchResultArgs
import com.torsavex.android.ui.srp.model.ListingSortMenuItem
import app.graphql.input.SearchFilterInput
import search.parcel.parcelFromParams
import search.parcel.toSearchParams
import app.graphql.operations.ListingSearchResultsQuery

class ListingSearchResultsViewModel(
    private val listingSearchArgs: ListingSearchResultArgs,
    private val sharedPreferences: SharedPreferences,
    private val resources: Resources,
    private val featureFlagManager: FeatureFlagManager,
    private val refinementsRepository: RefinementsRepository,
    private val analyticsApi: AnalyticsListener,
    private val userRepository: UserRepository,
    private val savedRepository: SavedRepository,
    private val leadRepository: LeadsRepository,
) : ViewModel(),
    KoinComponent,
    RefinementsRepository by refinementsRepository,
    AnalyticsListener by analyticsApi,
    UserRepository by userRepository,
    SavedRepository by savedRepository {
    /**
     * Running number of tracked listing events, including the premier item; zeroed by
     * updateFilterWithSort so numbering restarts with each new search.
     */
    private var listingCount = 0
    /**
     * 1-based position given to each premier or listing item, across all pages of the current
     * filter; inline ad items do not advance it.
     */
    private var adPosition = 0
    /**
     * Becomes true only when a fetched page has a non-empty premier list, and k reads it to decide
     * whether position 0 gets the premier item.
     */
    private var hasResults = false
    /**
     * Set by k while building page 1 and read by load for later pages; a read before any first
     * page with listings has been built throws IllegalStateException from Delegates.notNull.
     */
    var lastPageWithAds: Int by Delegates.notNull()
    private val filterLiveData = MutableLiveData<SearchFilterInput>()
    /**
     * A missing preference, or a null from SortOption.fromName, falls back to best match.
     */
    private var sortOption: SortOption =
        sharedPreferences.getString(SORT_PREFERENCE_KEY, null)
            ?.let { SortOption.fromName(it) }
            ?: SortOption.BEST_MATCH_SORT

    /**
     * Decides both the analytics Screen and which SearchSource setSortOption switches to.
     */
    private val resultsMode = listingSearchArgs.getResultsMode()

    // Emits whenever the saved count or the leads change
    private val refreshAdapterFlow =
        combine(savedListingIds, leadRepository.observeLeads(), ::Pair)

    private fun getSortLabel(sort: SortOption): String {
        return when (sort) {
            SortOption.BEST_DEAL_SORT -> resources.getString(R.string.sort_value_best_deal)
            SortOption.LOWEST_PRICE_SORT -> resources.getString(R.string.sort_value_lowest_price)
            SortOption.HIGHEST_PRICE_SORT -> resources.getString(R.string.sort_value_highest_price)
            SortOption.LOWEST_MILEAGE_SORT -> resources.getString(R.string.sort_value_lowest_mileage)
            SortOption.HIGHEST_MILEAGE_SORT -> resources.getString(R.string.sort_value_highest_mileage)
            SortOption.NEAREST_LOCATION_SORT -> resources.getString(R.string.sort_value_nearest_location)
            SortOption.NEWEST_YEAR_SORT -> resources.getString(R.string.sort_value_newest_year)
            SortOption.OLDEST_YEAR_SORT -> resources.getString(R.string.sort_value_oldest_year)
            SortOption.NEWEST_LISTED_SORT -> resources.getString(R.string.sort_value_newest_listed)
            SortOption.BEST_MATCH_SORT -> resources.getString(R.string.sort_value_best_match)
        }
    }

    /**
     * Built once, so isSelected reflects the stored preference at construction; setSortOption
     * later flips the flags in place rather than rebuilding the list.
     */
    val sortOptionItems = listOf(
        SortOption.BEST_MATCH_SORT,
        SortOption.LOWEST_PRICE_SORT,
        SortOption.HIGHEST_PRICE_SORT,
        SortOption.LOWEST_MILEAGE_SORT,
        SortOption.HIGHEST_MILEAGE_SORT,
        SortOption.NEAREST_LOCATION_SORT,
        SortOption.BEST_DEAL_SORT,
        SortOption.NEWEST_YEAR_SORT,
        SortOption.OLDEST_YEAR_SORT,
        SortOption.NEWEST_LISTED_SORT
    ).map { option ->
        val label = getSortLabel(option)
        ListingSortMenuItem(
            option,
            label,
            option == sortOption
        )
    }

    /**
     * Lazy because listingsStateFlow is declared further down and would still be null if read
     * during construction here.
     */
    private val listingSearchCountLazy = lazy {
        listingsStateFlow
            .map { it.success?.data?.listingSearch?.totalEntries }
            .asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * Exhaustive over the two results modes, so a new mode must be added here.
     */
    private val screen: Screen = when (resultsMode) {
        ListingResultsMode.SRP -> Screen.searchResultScreen()
        ListingResultsMode.SellerInventory -> Screen.sellerInventoryScreen()
    }

    /**
     * Mutable because a sort change replaces it; buildSearchContext reads the current value, while
     * searchContext below keeps the value from construction.
     */
    private var searchSource = listingSearchArgs.searchSource

    /**
     * Resolved from Koin on first use, which happens inside ListingsDataSource.listings.
     */
    private val listingSearchApi: ListingSearchResultsApi by inject()

    // region Loading Infinite Scroll
    private val pagingDataFlow = ListingPagingData()
        .getListingResultStream(ListingsDataSourceFactory())

    /**
     * Only ever sets the flag to true; an empty or null premier list leaves an earlier true in
     * place.
     */
    private fun markHasResults(items: List<ListingSearchResultsQuery.Premier?>?) {
        if (items != null && items.size > 0) {
            hasResults = true
        }
    }

    /**
     * None until the first page request completes, then the latest ApiSuccess or ApiFailure from
     * listings().
     */
    private val listingsState =
        MutableStateFlow<ApiResult<ListingSearchResultsQuery.Data>>(None)

    private val listingsStateFlow = listingsState.asStateFlow()

    /**
     * Each non-null filter switches to the same listings state flow, so collectors see results for
     * whichever filter was applied last.
     */
    private val filterFlow = filterLiveData.asFlow()
        .filter { it != null }
        .flatMapLatest { listingsStateFlow }

    /**
     * Placeholder with empty criteria and -1 counts; init compares against it to skip tracking
     * before real data arrives.
     */
    private val searchContext =
        SearchContext(searchSource, "", -1, -1)

    /**
     * Shared eagerly so it keeps collecting for the ViewModel's lifetime; responses missing
     * applied criteria, entries or pages are dropped instead of failing the flow.
     */
    private val searchResultsState = listingsStateFlow
        .mapNotNull { it.success?.data }
        .filter { it.listingSearch?.appliedFilterCriteria != null }
        .mapNotNull { buildSearchContext(it).getOrNull() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, searchContext)

    /**
     * Sends a ScreenEvent for each new search context; because the state flow only emits values
     * that differ, an unchanged context from a later page is not tracked again.
     */
    init {
        searchResultsState
            .filter { it != searchContext }
            .map { context -> ScreenEvent(screen, context) }
            .onEach(analyticsApi::track)
            .launchIn(viewModelScope)
    }

    // endregion

    private val listingsLiveData =
        listingsState
            .filterNot { it is None }
            .mapNotNull { it.success?.data }
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * Saved searches that are not a success, or have no data, are skipped.
     */
    private val savedSearchesLiveData: LiveData<List<SavedSearch>> =
        savedSearches
            .mapNotNull { it.success?.data }
            .asLiveData(
                context = viewModelScope.coroutineContext
            )

    /**
     * Lazy so the mapping is created on first request; isSearchSaved forces it during
     * construction, so this must stay declared after savedSearchesLiveData.
     */
    private val savedSearchesMappedLazy =
        lazy {
            savedSearchesLiveData.map { sourceList ->
                filterSavedSearchesByFilter(sourceList)
            }
        }

    /**
     * Keeps only saved searches whose parcel equals the current filter, returning their parcels.
     */
    private fun filterSavedSearchesByFilter(
        sourceList: List<SavedSearch>
    ) = sourceList.filter {
        // The filter is read each time the saved list emits, not when the filter changes, so a new
        // filter is only reflected at the next saved-search emission.
        val listingSearchFilter = filterLiveData.value?.parcelFromParams()
        it.searchFilterParcel == listingSearchFilter
    }.map { it.searchFilterParcel }

    /**
     * True when at least one saved search matches the current filter parcel.
     */
    val isSearchSaved = getSavedSearchesResults().map { it.isNotEmpty() }

    fun getListingsLiveData() = listingsLiveData

    fun isResultsLoaded() = hasResults

    /**
     * Lets the screen clear or restore the premier flag that k checks at position 0.
     */
    fun setResultsLoaded(loaded: Boolean) {
        hasResults = loaded
    }

    private fun resetListingCount() {
        listingCount = 0
    }

    private fun resetAdPosition() {
        adPosition = 0
    }

    /**
     * Only filled while the LiveData is collecting; when it has no value, load treats the total as
     * 0 and offers no next page.
     */
    fun getListingSearchCount() = listingSearchCountLazy.value

    fun getListingsStateFlow() = listingsStateFlow

    fun getSavedSearchesResults() = savedSearchesMappedLazy.value

    fun getPagingDataFlow() = pagingDataFlow

    fun getFilterFlow() = filterFlow

    /**
     * Copies the current search instance id into the global AnalyticsSettings.userId; load calls
     * it only for a first page that returned listings, after listings() has stored that page's
     * data.
     */
    private fun trackSearchResults() {
        listingsStateFlow.value.success?.data?.listingSearch
            ?.let { listingSearch -> AnalyticsSettings.userId = listingSearch.searchInstanceId }
    }

    /**
     * Any missing field throws inside runCatching, so callers receive a failed Result rather than
     * an exception.
     */
    private fun buildSearchContext(data: ListingSearchResultsQuery.Data): Result<SearchContext> =
        runCatching {
            val source = searchSource
            // For example, a response with appliedFilterCriteria present but totalPages null
            // yields a failure and no SearchContext.
            val appliedFilterCriteria = checkNotNull(data.listingSearch?.appliedFilterCriteria) {
                "appliedFilterCriteria cannot be null"
            }
            val totalEntries = checkNotNull(data.listingSearch?.totalEntries) {
                "totalEntries cannot be null"
            }
            val totalPages = checkNotNull(data.listingSearch?.totalPages) {
                "totalPages cannot be null"
            }
            SearchContext(source, appliedFilterCriteria, totalEntries.toInt(), totalPages.toInt())
        }

    fun getRefreshAdapterFlow() = refreshAdapterFlow

    fun getSearchResultsState() = searchResultsState

    fun getFilterLiveData() = filterLiveData

    /** True from the start of a search until the screen has shown its first page. */
    private val loading = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean> = loading

    fun hideLoading() {
        loading.value = false
    }

    /**
     * Ignoring the already active option avoids a redundant preference write and a reload.
     */
    fun setSortOption(updatedSortOption: SortOption) {
        if (updatedSortOption == sortOption) return
        searchSource =
            when (resultsMode) {
                ListingResultsMode.SRP -> SearchSource.searchResultSortSearchSource()
                else -> SearchSource.sellerInventorySortSearchSource()
            }

        // The old selection must be cleared before sortOption is reassigned, since this lookup
        // uses the previous value.
        sortOptionItems.firstOrNull { it.sortOption == sortOption }?.isSelected = false
        sortOptionItems.firstOrNull { it.sortOption == updatedSortOption }?.isSelected = true
        sortOption = updatedSortOption
        // Save the sort preference
        val editor = sharedPreferences.edit()
        // Stores the enum name, which the sortOption initializer turns back into an option through
        // SortOption.fromName.
        editor.putString(SORT_PREFERENCE_KEY, updatedSortOption.name)
        // apply writes asynchronously, so the reload below does not wait on disk.
        editor.apply()
        // Re-issues the search with the new sort so the pager restarts.
        updateFilterWithSort()
    }

    /**
     * Resetting both counters before the filter changes makes the new pager number its items from
     * 1 again; setting LiveData.value requires the main thread.
     */
    fun updateFilterWithSort() {
        val sortField = toSearchSortField(sortOption)
        resetListingCount()
        resetAdPosition()
        loading.value = true
        // The filter is rebuilt from the navigation arguments each time, so only the sort differs
        // between reloads; the new value makes ListingPagingData start a new Pager.
        filterLiveData.value = listingSearchArgs.searchFilterParcel.toSearchParams()
            .copy(sort = Optional.present(sortField))
    }

    /**
     * Mapeia o SortOption para os Sort Options da API GraphQL do search
     * */
    fun toSearchSortField(sortOption: SortOption) = when (sortOption) {
        // Best match falls through to the else branch and is sent as BEST_MATCH_DESC.
        SortOption.LOWEST_PRICE_SORT -> ListingSearchSortField.LIST_PRICE
        SortOption.HIGHEST_PRICE_SORT -> ListingSearchSortField.LIST_PRICE_DESC
        SortOption.LOWEST_MILEAGE_SORT -> ListingSearchSortField.MILEAGE
        SortOption.HIGHEST_MILEAGE_SORT -> ListingSearchSortField.MILEAGE_DESC
        SortOption.NEWEST_YEAR_SORT -> ListingSearchSortField.YEAR_DESC
        SortOption.OLDEST_YEAR_SORT -> ListingSearchSortField.YEAR
        SortOption.BEST_DEAL_SORT -> ListingSearchSortField.BEST_DEAL
        SortOption.NEAREST_LOCATION_SORT -> ListingSearchSortField.DISTANCE
        SortOption.NEWEST_LISTED_SORT -> ListingSearchSortField.LISTED_AT_DESC
        else -> ListingSearchSortField.BEST_MATCH_DESC
    }

    /**
     * Builds a new data source bound to one filter each time the pager asks for one.
     */
    private inner class ListingsDataSourceFactory : ListingRepository {
        override fun createPagingSource(filter: SearchFilterInput): PagingSource<Int, SearchResultItem> {
            return ListingsDataSource(filter)
        }
    }

    /**
     * The page arithmetic in ListingsDataSource.load assumes every load has the same size, which
     * is why initialLoadSize equals pageSize here.
     */
    inner class ListingPagingData {
        private val pageSize = 50
        /**
         * With 50 items per page, the next page is requested once the list is within 50 items of
         * its end.
         */
        private val prefetchDistance = pageSize

        /**
         * flatMapLatest cancels the previous filter's pager when a new filter arrives.
         */
        fun getListingResultStream(
            listingsFactory: ListingRepository
        ): Flow<PagingData<SearchResultItem>> =
            getFilterLiveData().asFlow()
                .flatMapLatest { filter ->
                    val pager = Pager(
                        config = PagingConfig(
                            pageSize = pageSize,
                            prefetchDistance = prefetchDistance,
                            initialLoadSize = pageSize,
                        ),
                        pagingSourceFactory = { listingsFactory.createPagingSource(filter) }
                    )
                    // Cached only while this filter is current, so a replaced pager stops.
                    flow { coroutineScope { emitAll(pager.flow.cachedIn(this)) } }
                }
    }

    /**
     * Pages are numbered from 1 and each load issues one API request for that page.
     */
    private inner class ListingsDataSource(
        private val filter: SearchFilterInput
    ) : PagingSource<Int, SearchResultItem>(),
        KoinComponent {

        /**
         * Returning null makes a refresh start again from page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, SearchResultItem>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchResultItem> {
            // A null key means the initial load, which maps to page 1.
            val currentPage = params.key ?: 1
            val currentLoadSize = params.loadSize
            val property = listings(currentPage, currentLoadSize)

            // For example, page 3 with load size 50 gives lastIndex 150, currentIndex 100 and
            // startIndex 101.
            val lastIndex = currentPage * currentLoadSize
            val currentIndex = lastIndex - currentLoadSize
            val startIndex = currentIndex + 1 // first index for current page

            // With 120 total listings, page 1 (lastIndex 50) and page 2 (lastIndex 100) get a next
            // page, and page 3 (lastIndex 150) gets none.
            val totalListings = getListingSearchCount().value ?: 0
            val nextPage = if (totalListings > lastIndex) {
                currentPage + 1
            } else {
                null
            }
            val previousPage = currentPage - 1
            // Pages after lastPageWithAds get listings only; page 1 and pages up to
            // lastPageWithAds go through k, which adds premier and inline ad items.
            val maybeAds =
                if (property.isNotEmpty()) {
                    // Only the initial load copies the search instance id into analytics.
                    if (params.key == null) {
                        trackSearchResults()
                    }
                    // The key check keeps page 1 away from this branch, so lastPageWithAds has
                    // been set by k before it is read here.
                    if (params.key != null && currentPage > lastPageWithAds) {
                        val trackedItems = mutableListOf<SearchResultItem>()
                        property.forEachIndexed { index, listing ->
                            trackedItems.add(ListingSearchItem(listing, index + startIndex))
                        }
                        // Tracks every listing of this page before the returned items are numbered
                        // from adPosition.
                        p(trackedItems)
                        property.map { listing ->
                            adPosition++
                            ListingSearchItem(listing, adPosition)
                        }
                    } else {
                        // k receives the page's starting offset so ad slots are matched to
                        // absolute result positions.
                        k(property, currentIndex, currentLoadSize)
                    }
                } else {
                    emptyList()
                }
            // Page 1 gets no previous key, since previousPage would be 0.
            return LoadResult.Page(
                data = maybeAds,
                prevKey = if (previousPage > 0) previousPage else null,
                nextKey = nextPage
            )
        }

        /**
         * Besides returning the page's listings, this publishes the response to listingsState,
         * which feeds the count, analytics and listings LiveData.
         */
        private suspend fun listings(
            page: Int,
            pageSize: Int
        ): List<Listing> {
            // The same base filter is reused, with only page and pageSize varying per request.
            val updatedFilter =
                this.filter.copy(
                    page = Optional.present(page),
                    pageSize = Optional.present(pageSize)
                )

            val response = listingSearchApi.getSearchResults(updatedFilter, getTripKey())
            val data = response.getOrNull()
            if (response.isSuccess && data != null) {
                // A page identical to the stored one is not republished, and the premier flag is
                // only updated from new data.
                if (data != listingsState.value.success?.data) {
                    listingsState.value = ApiSuccess(data)
                    markHasResults(data.listingSearch?.premier)
                }
            } else {
                // A failed request replaces the stored state, so observers of listingsState see
                // the failure even when earlier pages succeeded.
                listingsState.value = ApiFailure(requireNotNull(response.exceptionOrNull()))
            }

            val listings = data?.listingSearch?.listing

            // Null entries, entries without listing properties, and entries whose Listing
            // construction throws are dropped, so a page can hold fewer items than requested.
            return listings?.mapNotNull {
                runCatching {
                    Listing(requireNotNull(it?.listingProperties))
                }.getOrNull()
            } ?: emptyList()
        }

        /**
         * Builds one page of items with ads mixed in and tracks its listings.
         */
        private fun k(
            listings: List<Listing>,
            currentIndex: Int,
            currentLoadSize: Int
        ): List<SearchResultItem> {
            // Ad slots depend on the filter's stock type, defaulting to ALL when it is absent.
            val adConfig = SrpAdConfig(filter.stockType.getOrNull() ?: StockType.ALL)
            // The largest ad-slot key plus one; max() throws NoSuchElementException if getAdSlots
            // is empty.
            val maxManualAdCount =
                adConfig.getAdSlots()
                    .keys
                    .max()
                    .let { it + 1 }
            // Computed only on page 1; if the largest key is 59, this gives 60, and with a load
            // size of 50, ceil(60 / 50) = 2, so pages 1 and 2 take ads.
            if (currentIndex == 0) {
                lastPageWithAds =
                    ceil(maxManualAdCount.toDouble() / currentLoadSize).toInt()
            }

            // Counts absolute result positions, starting at the page's offset, so page 2 with load
            // size 50 starts at 50.
            var position = currentIndex
            return listings
                .fold(mutableListOf<SearchResultItem>()) { items, listing ->
                    val maybeDfpAdSlot = adConfig.getAdSlot(position)
                    // At position 0, when a premier result exists, it takes the slot instead of
                    // any inline ad for that position.
                    if (position == 0 && isResultsLoaded()) {
                        listingsState.value.success?.data?.listingSearch?.premier?.getOrNull(0)?.also { result ->
                            items.add(
                                PremierAdItem("", premier = result),
                            )
                            // The premier item advances both counters, so the first listing after
                            // it is numbered 2.
                            listingCount++
                            adPosition++
                            m(result.listingProperties)
                        }
                    } else {
                        // Inline ads are added before the listing at the same position and do not
                        // advance adPosition.
                        maybeDfpAdSlot?.also { dfpAdSlot -> items.add(InlineAdItem(dfpAdSlot)) }
                    }
                    // Each listing is added after any ad for its position.
                    l(items, listing)
                    position++
                    items
                }.also(::p)
        }

        private fun l(items: MutableList<SearchResultItem>, listing: Listing) {
            adPosition++
            items.add(ListingSearchItem(listing, adPosition))
        }

        /**
         * Sends one ScreenModuleEvent per listing item, skipping ad and premier items, with
         * listingCount as the position.
         */
        private fun p(listings: List<SearchResultItem>) {
            listings
                .mapNotNull { listing ->
                    (listing as? ListingSearchItem)
                        ?.listing
                }
                .forEach { listing ->
                    listingCount++
                    track(
                        ScreenModuleEvent(
                            screen = screen,
                            screenModule = ScreenModule.SEARCH_RESULT_LISTING,
                            context = ListingContext(listing, listingCount)
                        )
                    )
                }
        }

        /**
         * The premier listing is always reported at position 1; if Listing construction throws, no
         * event is sent.
         */
        private fun m(listingProperties: ListingProperties) {
            runCatching {
                Listing(listingProperties)
            }.onSuccess { listing ->
                track(
                    ScreenModuleEvent(
                        screen = screen,
                        screenModule = ScreenModule.SEARCH_RESULT_PREMIER_LISTING,
                        context = ListingContext(listing = listing, position = 1)
                    )
                )
            }
        }
    }

    /**
     * The key under which setSortOption stores the chosen sort and from which sortOption is read
     * at construction.
     */
    companion object {
        private const val SORT_PREFERENCE_KEY = "SORT_PREFERENCE_KEY"
    }
}
