package com.torsavex.android.listingsearch.repository

import com.torsavex.android.listingsearch.domain.RefinementId
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.ui.refinements.Refinement
import com.torsavex.android.ui.srp.model.OptionalBooleanSearchFilterProperty
import kotlinx.coroutines.flow.Flow

interface RefinementsRepository {
    fun setSearchFilterParcel(searchFilterParcel: SearchFilterParcel)
    fun getSearchFilterParcel(): Flow<SearchFilterParcel?>
    fun setOnlyWithPhotos(state: Boolean)
    fun setKeywordQuery(keywordQuery: String?)
    fun setOptionalBoolean(param: OptionalBooleanSearchFilterProperty, state: Boolean)
    fun updateSearch(refinement: Refinement)
    /**
     * The flag decides whether the dealer id survives the reset.
     */
    fun resetSearchFlow(retainDealerId: Boolean)
    fun resetSearchFlowAndClearCache()
    /**
     * Star-projected, so consumers must cast elements themselves.
     */
    val refinementData: Flow<*>
    fun getRefinement(label: RefinementId): Refinement

    fun retryRefinements()
    /**
     * Paired with restoreCachedSearchFilterParcel, which has only a cached parcel to restore after
     * this is called.
     */
    fun cacheSearchFilterParcel()
    fun restoreCachedSearchFilterParcel()
}
