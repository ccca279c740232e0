package com.torsavex.android.ui.saved

import kotlinx.coroutines.flow.FlowCollector
import result.ApiResult

/**
 * Collector that maps [ApiResult]s to their success `data` representations.
 */
internal class SavedSearchesCollector(private val collector: FlowCollector<List<*>>) :
    FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        // Null success or null data skips the item, while non-list data throws ClassCastException.
        val data = value.success?.data as List<*>?
        data?.let { list ->
            collector.emit(list)
        }
    }
}
