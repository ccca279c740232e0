package com.torsavex.android.ui.saved

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.ApiResult

/**
 * Flow map, which passes on the [ApiResult.success] data and skips items without it.
 */
internal fun Flow<ApiResult<*>>.ObserveSavedSearchesSavedSearches(): Flow<List<*>> {
    val upstream = this
    return object : Flow<List<*>> {
        override suspend fun collect(collector: FlowCollector<List<*>>) {
            // A fresh collector per collect call; upstream items lacking success data never reach
            // the downstream collector.
            upstream.collect(SavedSearchesCollector(collector))
        }
    }
}
