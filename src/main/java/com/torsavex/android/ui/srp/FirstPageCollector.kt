/*
 * Forwards listing search data downstream only when its search filter reports page 1.
 */
package com.torsavex.android.ui.srp

import app.graphql.operations.ListingSearchResultsQuery
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only results of the first page.
 */
class FirstPageCollector(
    private val collector: FlowCollector<ListingSearchResultsQuery.Data>
) : FlowCollector<ListingSearchResultsQuery.Data> {
    override suspend fun emit(value: ListingSearchResultsQuery.Data) {
        // A null listingSearch, searchFilter or page makes this comparison false, so that data is
        // dropped.
        if (value.listingSearch?.searchFilter?.page == 1) {
            collector.emit(value)
        }
    }
}
