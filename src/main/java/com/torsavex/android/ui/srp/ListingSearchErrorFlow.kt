package com.torsavex.android.ui.srp

import result.ApiResult
import app.graphql.operations.ListingSearchResultsQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The [ListingSearchErrorFlow] emits the error of a result, or a
 * [com.torsavex.android.listingsearch.domain.NoResultsForSearchException] if there
 * are no listings returned for that request.
 */
class ListingSearchErrorFlow(
    private val upstream: Flow<ApiResult<ListingSearchResultsQuery.Data>>
) : Flow<Throwable> {
    /**
     * Each collect call runs the upstream once and sends only failures and empty results to this
     * collector. Successful results with listings emit nothing.
     */
    override suspend fun collect(collector: FlowCollector<Throwable>) {
        upstream.collect(ListingSearchErrorCollector(collector))
    }
}
