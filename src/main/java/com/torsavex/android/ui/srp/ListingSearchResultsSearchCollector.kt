/*
 * For each dealer query payload, asks the view model to fetch listing results and forwards any
 * non-null value that the fetch returns.
 */
package com.torsavex.android.ui.srp

import graphql.SellerInventoryDealerQuery
import kotlinx.coroutines.flow.FlowCollector

class ListingSearchResultsSearchCollector(
    private val downstream: FlowCollector<Any>,
    private val viewModel: ListingSearchResultsViewModel
) : FlowCollector<SellerInventoryDealerQuery.Data> {

    // Failed fetches are dropped instead of being passed on.
    override suspend fun emit(
        value: SellerInventoryDealerQuery.Data
    ) {
        // The fetch runs inside emit, so upstream waits until it returns, and a null from
        // getOrNull is skipped.
        viewModel.fetchListingResults(value).getOrNull()?.let {
            downstream.emit(it)
        }
    }
}
