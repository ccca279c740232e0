package com.torsavex.android.listingsearch.repository

import com.torsavex.android.listingsearch.api.RefinementsApi
import com.torsavex.android.listingsearch.domain.RefinementId
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import app.graphql.operations.RefinementsQuery
import com.torsavex.android.listingsearch.legacy.TaxonomyParcel
import com.torsavex.android.ui.refinements.BaseRefinement
import com.torsavex.android.ui.refinements.MakeRefinement
import com.torsavex.android.ui.refinements.Refinement
import com.torsavex.android.ui.srp.model.OptionalBooleanSearchFilterProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.location.state.SearchRadius
import com.torsavex.android.listingsearch.legacy.AreaParcel
import result.ApiFailure
import result.ApiLoading
import result.ApiResult
import result.ApiSuccess
import result.NotInitialized
import search.parcel.toSearchParams

/**
 * The search filters being edited, stored through [searchFilterStore], and the refinement counts the
 * back-end gives for them: [refinementData] streams an ApiResult of RefinementsQuery.RefinementData.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RefinementsRepositoryImpl(
    private val refinementsApi: RefinementsApi,
    private val searchFilterStore: SearchFilterStore,
    scope: CoroutineScope,
    searchArea: Flow<*> = emptyFlow<Nothing>(),
) : RefinementsRepository {
    private val searchFilter = MutableStateFlow(searchFilterStore.loadFilters())
    private val retries = MutableStateFlow(0)
    private var cachedSearchFilter: SearchFilterParcel? = null
    private val refinements = mutableMapOf<String, Refinement>()
    private val selectedRefinements = mutableMapOf<RefinementId, BaseRefinement>()
    private var lastFetched: SearchFilterParcel? = null
    // The makes come only with a fetch whose stock type or makes changed; later fetches keep these.
    private var stockTypeMakes: List<RefinementsQuery.StockTypeMake>? = null

    override val refinementData: StateFlow<ApiResult<*>> =
        combine(searchFilter, retries) { filter, _ -> filter ?: SearchFilterParcel() }
            .transformLatest { filter ->
                emit(ApiLoading<Nothing>())
                // Makes and models are only asked for when the stock type or the makes changed since
                // the last fetch that came back (a newer filter cancels a fetch on its way).
                val previous = lastFetched
                val changed = previous == null || previous.stockType != filter.stockType || previous.taxonomies != filter.taxonomies
                emit(refinementsApi.getRefinementData(filter.toSearchParams(), changed)
                    .onSuccess { data -> lastFetched = filter; data.searchOptions?.stockTypeMakes?.let { stockTypeMakes = it } }
                    .fold({ ApiSuccess(it) }, { ApiFailure(it) }))
            }
            .stateIn(scope, SharingStarted.Eagerly, NotInitialized)

    init {
        // The search location (a ZIP code's coordinates, or none) goes into the filter being edited,
        // so the counts and the search carry it.
        searchArea.onEach { area ->
            val coordinates = (area as? SearchRadius.Coordinates)?.searchCoordinates
            // Without coordinates there is only a ZIP code to drop, if the filter holds one.
            if (coordinates == null && searchFilter.value?.zipCode == null) return@onEach
            edit { copy(area = AreaParcel.miles((area as SearchRadius).radiusMiles, coordinates?.latitude?.toFloat(), coordinates?.longitude?.toFloat()), zipCode = coordinates?.zipCode) }
        }.launchIn(scope)
    }

    override fun setSearchFilterParcel(searchFilterParcel: SearchFilterParcel) {
        searchFilter.value = searchFilterParcel
        searchFilterStore.saveFilters(searchFilterParcel)
    }

    override fun getSearchFilterParcel(): StateFlow<SearchFilterParcel?> = searchFilter.asStateFlow()

    override fun setOnlyWithPhotos(state: Boolean) = edit { copy(onlyWithPhotos = state) }

    override fun setKeywordQuery(keywordQuery: String?) = edit { copy(keyword = keywordQuery) }

    override fun setOptionalBoolean(param: OptionalBooleanSearchFilterProperty, state: Boolean) = edit {
        when (param) {
            OptionalBooleanSearchFilterProperty.HOME_DELIVERY -> copy(homeDelivery = state)
            OptionalBooleanSearchFilterProperty.VIRTUAL_APPOINTMENTS -> copy(virtualAppointments = state)
            OptionalBooleanSearchFilterProperty.NO_ACCIDENTS -> copy(noAccidents = state)
            OptionalBooleanSearchFilterProperty.CLEAN_TITLE -> copy(cleanTitle = state)
            OptionalBooleanSearchFilterProperty.ONE_OWNER -> copy(oneOwner = state)
            OptionalBooleanSearchFilterProperty.PERSONAL_USE -> copy(personalUse = state)
        }
    }

    override fun updateSearch(refinement: Refinement) {
        refinements[refinement.label] = refinement
    }

    override fun resetSearchFlow(retainDealerId: Boolean) {
        val dealerId = searchFilter.value?.dealerId?.takeIf { retainDealerId }
        refinements.clear()
        selectedRefinements.clear()
        setSearchFilterParcel(SearchFilterParcel(dealerId = dealerId, area = searchFilter.value?.area, zipCode = searchFilter.value?.zipCode))
    }

    override fun resetSearchFlowAndClearCache() {
        cachedSearchFilter = null
        resetSearchFlow(false)
    }

    override fun getRefinement(label: RefinementId): Refinement = refinements.getValue(label.name)

    override fun retryRefinements() = retries.update { it + 1 }

    override fun cacheSearchFilterParcel() {
        cachedSearchFilter = searchFilter.value
    }

    override fun restoreCachedSearchFilterParcel() {
        cachedSearchFilter?.let(::setSearchFilterParcel)
    }

    override fun findRefinement(refinementId: RefinementId): BaseRefinement? =
        selectedRefinements[refinementId] ?: buildRefinement(refinementId)

    override fun selectRefinement(refinement: BaseRefinement) {
        // The picked makes go into the filter, so the counts and the search follow them. Picks the
        // same as the filter's when the refinement was built or last written change nothing.
        if (refinement is MakeRefinement) {
            val picks = refinement.options.filter { it.isSelected }.map { it.value }
            if (picks == refinement.selectedOptionsValueFromSearchParcel) return
            refinement.selectedOptionsValueFromSearchParcel = picks
            edit { copy(taxonomies = picks.map { TaxonomyParcel(make = it) }) }
        }
        selectedRefinements[refinement.refinementId] = refinement
    }

    /**
     * A refinement built from the latest refinement data, with the current filter's picks selected.
     */
    private fun buildRefinement(refinementId: RefinementId): BaseRefinement? {
        val options = (refinementData.value.success?.data as? RefinementsQuery.RefinementData)?.searchOptions ?: return null
        val filter = searchFilter.value ?: SearchFilterParcel()
        return when (refinementId) {
            RefinementId.MAKE -> MakeRefinement(stockTypeMakes.orEmpty(), options.availableMakes.orEmpty(),
                filter.taxonomies.orEmpty().mapNotNull { it?.make })
            else -> null
        }
    }

    private fun edit(change: SearchFilterParcel.() -> SearchFilterParcel) =
        setSearchFilterParcel((searchFilter.value ?: SearchFilterParcel()).change())
}
