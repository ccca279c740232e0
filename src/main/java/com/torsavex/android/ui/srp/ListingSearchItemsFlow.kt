package com.torsavex.android.ui.srp

import result.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The [ListingSearchItemsFlow] emits the items of each successful result and passes them
 * onto the next flow in the chain. Results without items are skipped.
 */
class ListingSearchItemsFlow(
    private val upstream: Flow<ApiResult<List<*>>>
) : Flow<List<*>> {
    /**
     * Each collect call runs the upstream once, passing through only success bodies.
     */
    override suspend fun collect(collector: FlowCollector<List<*>>) {
        upstream.collect(ListingSearchItemsCollector(collector))
    }
}
