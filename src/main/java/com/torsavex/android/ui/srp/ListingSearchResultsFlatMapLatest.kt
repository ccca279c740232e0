/*
 * Provides a transform block shaped as (collector, filter) -> Unit. For each filter value it runs
 * the view model's seller inventory dealer state through SellerInventoryDealerMapNotNullFlow and
 * into the collector.
 */
package com.torsavex.android.ui.srp

import result.ApiResult
import graphql.SellerInventoryDealerQuery
import app.graphql.input.SearchFilterInput
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ListingSearchResultsFlatMapLatest(
    private val viewModel: ListingSearchResultsViewModel
) : suspend (FlowCollector<ApiResult<SellerInventoryDealerQuery.Data>>, SearchFilterInput) -> Unit {

    // The incoming filter only restarts the inner flow; its value is not read.
    override suspend operator fun invoke(
        collector: FlowCollector<ApiResult<SellerInventoryDealerQuery.Data>>,
        filter: SearchFilterInput
    ) {
        // emitAll returns only after the wrapped flow completes, and until then every value it
        // emits is forwarded.
        collector.emitAll(SellerInventoryDealerMapNotNullFlow(viewModel.sellerInventoryDealerState))
    }
}
