/*
 * Builds a flow of dealers from search results: each collect wraps the downstream collector in
 * SellerInventoryDealerCollector, which forwards the first listing's dealer contact and skips
 * results where none is found.
 */
package com.torsavex.android.ui.srp

import app.graphql.operations.ListingSearchResultsQuery
import app.graphql.adapter2.ListingProperties
import result.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SellerInventoryDealerFlow(
    private val upstream: Flow<ApiResult<ListingSearchResultsQuery.Data>>
) : Flow<ListingProperties.DisplayDealer> {
    override suspend fun collect(collector: FlowCollector<ListingProperties.DisplayDealer>) {
        upstream.collect(SellerInventoryDealerCollector(collector))
    }
}
