package com.torsavex.android.ui.saved

import kotlinx.coroutines.flow.FlowCollector
import com.torsavex.android.saved.repository.GraphQLResult

/**
 * Collector that maps [GraphQLResult]s to their success `data` representations.
 */
internal class SavedSearchesCollector(private val collector: FlowCollector<List<*>>) :
    FlowCollector<GraphQLResult<*>> {
    override suspend fun emit(value: GraphQLResult<*>) {
        // Null success or null data skips the item, while non-list data throws ClassCastException.
        val data = value.success?.data as List<*>?
        data?.let { list ->
            collector.emit(list)
        }
    }
}
