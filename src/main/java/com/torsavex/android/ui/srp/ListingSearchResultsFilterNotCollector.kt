/*
 * Forwards API results downstream in arrival order, except NotInitialized values, so consumers
 * never see that state.
 */
package com.torsavex.android.ui.srp

import result.ApiResult
import result.NotInitialized
import graphql.SellerInventoryDealerQuery
import kotlinx.coroutines.flow.FlowCollector

class ListingSearchResultsFilterNotCollector(
    private val downstream: FlowCollector<ApiResult<SellerInventoryDealerQuery.Data>>
) : FlowCollector<ApiResult<SellerInventoryDealerQuery.Data>> {

    // Drops results that are still in the not-initialized state.
    override suspend fun emit(
        value: ApiResult<SellerInventoryDealerQuery.Data>
    ) {
        // Any other ApiResult value is passed on unchanged, and emit suspends until the downstream
        // collector has handled it.
        if (value !is NotInitialized) {
            downstream.emit(value)
        }
    }
}
