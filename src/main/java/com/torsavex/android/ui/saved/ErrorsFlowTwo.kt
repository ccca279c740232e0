/*
 * Behaves like ObserveSavedListingsErrors: it emits only the failure throwables from the upstream
 * API results.
 */
package com.torsavex.android.ui.saved

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.ApiResult

/**
 * Map source flow items to their [ApiResult.failure] throwables.
 */
internal fun Flow<ApiResult<*>>.ObserveSavedSearchesErrors(): Flow<Throwable> {
    val upstream = this
    return object : Flow<Throwable> {
        override suspend fun collect(collector: FlowCollector<Throwable>) {
            // ErrorsCollector skips results without a failure throwable and never emits null.
            upstream.collect(ErrorsCollector(collector))
        }
    }
}
