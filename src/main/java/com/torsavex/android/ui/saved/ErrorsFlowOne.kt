/*
 * Turns a flow of API results into a flow of only their failure throwables, dropping successes
 * through ErrorsCollector.
 */
package com.torsavex.android.ui.saved

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.ApiResult

/**
 * Map source flow items to their [ApiResult.failure] throwables.
 */
internal fun Flow<ApiResult<*>>.ObserveSavedListingsErrors(): Flow<Throwable> {
    val upstream = this
    return object : Flow<Throwable> {
        override suspend fun collect(collector: FlowCollector<Throwable>) {
            // The upstream flow is collected again on each collect call, since nothing here caches
            // results.
            upstream.collect(ErrorsCollector(collector))
        }
    }
}
