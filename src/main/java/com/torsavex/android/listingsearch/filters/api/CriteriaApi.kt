package com.torsavex.android.listingsearch.filters.api

import com.torsavex.android.apollo.type.SelectedSearchFilterInput
import com.torsavex.android.listingsearch.filters.model.ListingSearchFilterModel

/**
 * Both calls return a Result, so callers must check it for failure before reading the model.
 */
internal interface CriteriaApi {
    suspend fun getSearchFilter(inputs: List<SelectedSearchFilterInput>): Result<ListingSearchFilterModel>

    suspend fun getCriteriaResponse(
        filters: List<SelectedSearchFilterInput>,
        resetFilters: Boolean
    ): Result<ListingSearchFilterModel>
}
