/*
 * Turns a stream of API results into a stream of their payloads, keeping only what
 * ListingSearchResultsApiSuccessCollector finds to be a success.
 */
package com.torsavex.android.ui.srp

import result.ApiResult
import graphql.SellerInventoryDealerQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListingSearchResultsApiSuccessFlow(
    private val upstream: Flow<ApiResult<SellerInventoryDealerQuery.Data>>
) : Flow<SellerInventoryDealerQuery.Data> {

    override suspend fun collect(
        collector: FlowCollector<SellerInventoryDealerQuery.Data>
    ) {
        // Each collect call subscribes upstream again with a new wrapper.
        upstream.collect(ListingSearchResultsApiSuccessCollector(collector))
    }
}
