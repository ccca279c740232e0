/*
 * Exposes the total entry count of each upstream search result as a flow of Int?, converting
 * through ListingSearchCountCollector on each collect.
 */
package com.torsavex.android.ui.srp

import app.graphql.operations.ListingSearchResultsQuery
import result.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListingSearchCountFlow(
    private val upstream: Flow<ApiResult<ListingSearchResultsQuery.Data>>
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(ListingSearchCountCollector(collector))
    }
}
