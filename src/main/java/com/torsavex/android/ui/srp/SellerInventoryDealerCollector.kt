package com.torsavex.android.ui.srp

import app.graphql.operations.ListingSearchResultsQuery
import app.graphql.adapter2.ListingProperties
import result.ApiResult
import app.listing.details.getContactInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the dealer of the first listing in a successful result; results without one are skipped.
 */
class SellerInventoryDealerCollector(
    private val collector: FlowCollector<ListingProperties.DisplayDealer>
) : FlowCollector<ApiResult<ListingSearchResultsQuery.Data>> {
    override suspend fun emit(value: ApiResult<ListingSearchResultsQuery.Data>) {
        // Only the first listing counts; a null at any step, including failure or an empty list,
        // gives null.
        val dealer = value.asSuccess()?.data?.listingSearch?.listing?.firstOrNull()?.listingProperties?.getContactInfo()
        // Skipped results emit nothing, so downstream keeps its last dealer.
        if (dealer != null) {
            collector.emit(dealer)
        }
    }
}
