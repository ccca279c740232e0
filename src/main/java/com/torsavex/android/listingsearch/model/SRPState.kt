/*
 * Models the whole SRP screen as one of three states: an initial loading singleton, a success with
 * title, sorting, filter sections, screen and ad parameters, or an error wrapping the failure.
 */
package com.torsavex.android.listingsearch.model

import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.listingsearch.filters.model.AppliedFilter
import com.torsavex.android.listingsearch.filters.model.ListingSearchFilterModel
import com.torsavex.android.model.SuggestedFiltersModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

/**
 * State of the SRP: initial loading, success or error.
 */

sealed class SRPState {

    /**
     * A single shared object, since loading carries no data.
     */
    data object InitialLoading : SRPState()

    data class Success(
        val title: String,
        val sortSelector: SortSelector,
        val savedSearchIdentifier: String?,
        val filterList: List<ListingSearchFilterModel.Section>,
        val screen: Screen,
        val adTargetingParams: ImmutableMap<String, String>,
        val appliedFilters: ImmutableList<AppliedFilter>,
        val suggestedFiltersModel: SuggestedFiltersModel?
    ) : SRPState()

    /**
     * Holds the throwable that ended loading.
     */
    data class Error(val throwable: Throwable) : SRPState()
}
