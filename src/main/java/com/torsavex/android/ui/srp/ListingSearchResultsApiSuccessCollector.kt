package com.torsavex.android.ui.srp

import result.ApiResult
import graphql.SellerInventoryDealerQuery
import kotlinx.coroutines.flow.FlowCollector

class ListingSearchResultsApiSuccessCollector(
    private val downstream: FlowCollector<SellerInventoryDealerQuery.Data>
) : FlowCollector<ApiResult<SellerInventoryDealerQuery.Data>> {

    // Emits the data of successful results only; anything else is skipped.
    override suspend fun emit(
        value: ApiResult<SellerInventoryDealerQuery.Data>
    ) {
        // A success whose data is null is skipped too, so downstream never receives null.
        value.asSuccess()?.data?.let {
            downstream.emit(it)
        }
    }
}
