package com.torsavex.android.ui.saved

import kotlinx.coroutines.flow.FlowCollector
import com.torsavex.android.saved.repository.GraphQLResult

/**
 * Collector that maps [GraphQLResult]s to their [Throwable] representations.
 */
internal class ErrorsCollector(private val collector: FlowCollector<Throwable>) : FlowCollector<GraphQLResult<*>> {
    override suspend fun emit(value: GraphQLResult<*>) {
        // When the failure or its throwable is null, the value is dropped and nothing is emitted.
        value.failure?.error?.let { collector.emit(it) }
    }
}
