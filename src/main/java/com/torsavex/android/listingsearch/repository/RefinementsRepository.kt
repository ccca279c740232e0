package com.torsavex.android.listingsearch.repository

import com.torsavex.android.listingsearch.domain.RefinementId
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.ui.refinements.Refinement
import com.torsavex.android.ui.srp.model.OptionalBooleanSearchFilterProperty
import com.torsavex.android.ui.refinements.BaseRefinement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface RefinementsRepository {
    fun setSearchFilterParcel(searchFilterParcel: SearchFilterParcel)
    fun getSearchFilterParcel(): StateFlow<SearchFilterParcel?>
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

    /**
     * The two below come from the Java twin of this interface, for the callers written against it.
     * Null when no refinement was selected for this id.
     */
    fun findRefinement(refinementId: RefinementId): BaseRefinement?
    fun selectRefinement(refinement: BaseRefinement)
}
