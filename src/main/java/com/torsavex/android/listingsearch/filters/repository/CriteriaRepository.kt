/*
 * Suspending lookups that turn selected filter inputs into a filter model or a search result, both
 * wrapped in Result.
 */
package com.torsavex.android.listingsearch.filters.repository

import com.torsavex.android.apollo.type.SelectedSearchFilterInput

interface CriteriaRepository {
    suspend fun getSearchFilter(inputs: List<SelectedSearchFilterInput>): Result<SearchFilterModel>
    suspend fun getCriteriaResponse(filters: List<SelectedSearchFilterInput>): Result<SearchResultModel>
}
