package com.torsavex.android.listingsearch.repository

import app.graphql.operations.RefinementsQuery
import com.torsavex.android.listingsearch.api.RefinementsApi
import com.torsavex.android.listingsearch.domain.RefinementId
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.ui.refinements.Refinement
import com.torsavex.android.ui.srp.model.OptionalBooleanSearchFilterProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import search.parcel.toSearchParams

/**
 * Holds the search being refined and the refinement data the back-end gives for it; the data is
 * fetched again whenever the search changes or a retry is asked for.
 */
class RefinementsRepositoryImpl(
    private val refinementsApi: RefinementsApi,
    private val searchFilterParcelCache: SearchFilterParcelCache,
    coroutineScope: CoroutineScope
) : RefinementsRepository {
    private val searchFilterParcel = MutableStateFlow<SearchFilterParcel?>(null)
    private val retryTrigger = MutableStateFlow(0)
    private val refinements = MutableStateFlow<RefinementsQuery.RefinementData?>(null)

    override val refinementData: StateFlow<RefinementsQuery.RefinementData?> = refinements.asStateFlow()

    init {
        combine(searchFilterParcel.filterNotNull(), retryTrigger) { parcel, _ -> parcel }
            .mapLatest { refinementsApi.getRefinementData(it.toSearchParams(), true).getOrNull() }
            .onEach { refinements.value = it }
            .launchIn(coroutineScope)
    }

    override fun setSearchFilterParcel(searchFilterParcel: SearchFilterParcel) {
        this.searchFilterParcel.value = searchFilterParcel
    }

    override fun getSearchFilterParcel(): StateFlow<SearchFilterParcel?> = searchFilterParcel.asStateFlow()

    override fun setOnlyWithPhotos(state: Boolean) = edit { it.copy(onlyWithPhotos = state) }

    override fun setKeywordQuery(keywordQuery: String?) = edit { it.copy(keyword = keywordQuery) }

    /**
     * An unchecked box drops the property from the search (null) rather than asking for false.
     */
    override fun setOptionalBoolean(param: OptionalBooleanSearchFilterProperty, state: Boolean) {
        val value = state.takeIf { it }
        edit {
            when (param) {
                OptionalBooleanSearchFilterProperty.HOME_DELIVERY -> it.copy(homeDelivery = value)
                OptionalBooleanSearchFilterProperty.VIRTUAL_APPOINTMENTS -> it.copy(virtualAppointments = value)
                OptionalBooleanSearchFilterProperty.NO_ACCIDENTS -> it.copy(noAccidents = value)
                OptionalBooleanSearchFilterProperty.CLEAN_TITLE -> it.copy(cleanTitle = value)
                OptionalBooleanSearchFilterProperty.ONE_OWNER -> it.copy(oneOwner = value)
                OptionalBooleanSearchFilterProperty.PERSONAL_USE -> it.copy(personalUse = value)
            }
        }
    }

    override fun updateSearch(refinement: Refinement) =
        throw UnsupportedOperationException("label-keyed refinements are not mapped onto the search")

    override fun getRefinement(label: RefinementId): Refinement =
        throw UnsupportedOperationException("label-keyed refinements are not built from the refinement data")

    override fun resetSearchFlow(retainDealerId: Boolean) {
        searchFilterParcel.value = SearchFilterParcel(
            dealerId = searchFilterParcel.value?.dealerId?.takeIf { retainDealerId }
        )
    }

    override fun resetSearchFlowAndClearCache() {
        resetSearchFlow(false)
        searchFilterParcelCache.clear()
    }

    override fun retryRefinements() {
        retryTrigger.value = retryTrigger.value + 1
    }

    override fun cacheSearchFilterParcel() {
        searchFilterParcel.value?.let(searchFilterParcelCache::save)
    }

    override fun restoreCachedSearchFilterParcel() {
        searchFilterParcelCache.load()?.let { searchFilterParcel.value = it }
    }

    private fun edit(change: (SearchFilterParcel) -> SearchFilterParcel) {
        searchFilterParcel.value = change(searchFilterParcel.value ?: SearchFilterParcel())
    }
}
