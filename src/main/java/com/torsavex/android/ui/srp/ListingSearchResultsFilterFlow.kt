/*
 * Wraps a stream of API results so that each value goes through
 * ListingSearchResultsFilterCollector, which alone decides what reaches the collector.
 */
package com.torsavex.android.ui.srp

import result.ApiResult
import graphql.SellerInventoryDealerQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListingSearchResultsFilterFlow(
    private val upstream: Flow<ApiResult<SellerInventoryDealerQuery.Data>>
) : Flow<ApiResult<SellerInventoryDealerQuery.Data>> {

    override suspend fun collect(
        collector: FlowCollector<ApiResult<SellerInventoryDealerQuery.Data>>
    ) {
        // Each collect call gets its own wrapper, so separate collectors stay independent.
        upstream.collect(ListingSearchResultsFilterCollector(collector))
    }
}
