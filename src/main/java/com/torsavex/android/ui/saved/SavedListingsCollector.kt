/*
 * Passes the data of each successful API result, as a list of saved listings, to the wrapped
 * collector, and skips failures and null data.
 */
package com.torsavex.android.ui.saved

import kotlinx.coroutines.flow.FlowCollector
import app.listing.details.SavedListing
import result.ApiResult

/**
 * Collector that maps [ApiResult]s to their success `data` representations.
 */
internal class SavedListingsCollector(private val collector: FlowCollector<List<SavedListing>>) :
    FlowCollector<ApiResult<*>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: ApiResult<*>) {
        // At runtime only the List part of this cast is checked, not the element type.
        val data = value.success?.data as List<SavedListing>?
        data?.let { list ->
            collector.emit(list)
        }
    }
}
