/*
 * Declares the suspending back-end contract for filter criteria: each call takes the selected
 * filter inputs and reports failure through Result instead of throwing.
 */
package com.torsavex.android.listingsearch.filters.api

import app.graphql.input.SelectedSearchFilterInput
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.listingsearch.filters.model.ListingSearchFilterModel

interface CriteriaApi {
    suspend fun getSearchFilter(inputs: List<SelectedSearchFilterInput>): Result<SearchFilterParcel>

    suspend fun getCriteriaResponse(
        selectedSearchFilters: List<SelectedSearchFilterInput>,
        resetFilters: Boolean
    ): Result<ListingSearchFilterModel>
}
