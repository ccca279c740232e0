package com.torsavex.android.ui.saved

import kotlinx.coroutines.flow.FlowCollector
import com.torsavex.android.saved.repository.GraphQLResult

class ObserveErrorsMapNotNullCollector(
    val downstream: FlowCollector<@UnsafeVariance Throwable>,
) : FlowCollector<GraphQLResult<*>> {
    override suspend fun emit(value: GraphQLResult<*>) {
        // Successes emit nothing. A failure whose exception is null is dropped as well.
        value.failure?.error?.let { throwable ->
            downstream.emit(throwable)
        }
    }
}
