package com.torsavex.android.ui.saved

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.torsavex.android.saved.repository.GraphQLResult

/**
 * Map source flow items to their [GraphQLResult.failure] throwables.
 */
internal fun Flow<GraphQLResult<*>>.ObserveSavedListingsErrors(): Flow<Throwable> {
    val upstream = this
    return object : Flow<Throwable> {
        override suspend fun collect(collector: FlowCollector<Throwable>) {
            // Every collect call collects upstream again, and only results that carry a failure
            // throwable reach the collector.
            upstream.collect(ErrorsCollector(collector))
        }
    }
}
