/*
 * Runs one listing fetch per upstream dealer payload through ListingSearchResultsSearchCollector
 * and emits the results as Any.
 */
package com.torsavex.android.ui.srp

import graphql.SellerInventoryDealerQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListingSearchResultsSearchFlow(
    private val upstream: Flow<SellerInventoryDealerQuery.Data>,
    private val viewModel: ListingSearchResultsViewModel
) : Flow<Any> {

    override suspend fun collect(
        collector: FlowCollector<Any>
    ) {
        // Fetches run one at a time because each emit suspends until its fetch returns.
        upstream.collect(ListingSearchResultsSearchCollector(collector, viewModel))
    }
}
