/*
 * Passes the data list of each successful result downstream, and silently drops failures and
 * results whose data is null.
 */
package com.torsavex.android.ui.srp

import result.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class ListingSearchItemsCollector(
    private val downstream: FlowCollector<List<*>>
) : FlowCollector<ApiResult<List<*>>> {
    override suspend fun emit(value: ApiResult<List<*>>) {
        val successBody = value.success?.data
        if (successBody != null) {
            downstream.emit(successBody)
        }
    }
}
