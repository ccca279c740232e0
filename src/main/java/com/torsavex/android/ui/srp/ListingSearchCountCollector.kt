/*
 * Turns each search result into its total entry count, emitting exactly one value per result so
 * that downstream still receives a value when the search does not succeed.
 */
package com.torsavex.android.ui.srp

import app.graphql.operations.ListingSearchResultsQuery
import result.ApiResult
import result.ApiSuccess
import kotlinx.coroutines.flow.FlowCollector

class ListingSearchCountCollector(
    private val collector: FlowCollector<Int?>
) : FlowCollector<ApiResult<ListingSearchResultsQuery.Data>> {
    override suspend fun emit(value: ApiResult<ListingSearchResultsQuery.Data>) {
        // Stays null for any result that is not ApiSuccess, or when listingSearch or totalEntries
        // is null.
        var result: Int? = null
        if (value is ApiSuccess) {
            result = value.data.listingSearch?.totalEntries
        }
        collector.emit(result)
    }
}
