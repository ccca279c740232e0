package com.torsavex.android.ui.saved

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.torsavex.android.saved.repository.GraphQLResult

/**
 * Map source flow items to their [GraphQLResult.failure] throwables.
 */
internal fun Flow<GraphQLResult<*>>.ObserveSavedSearchesErrors(): Flow<Throwable> {
    val upstream = this
    return object : Flow<Throwable> {
        override suspend fun collect(collector: FlowCollector<Throwable>) {
            // Collects upstream anew for each collector; results without a failure throwable
            // produce no emission.
            upstream.collect(ErrorsCollector(collector))
        }
    }
}
