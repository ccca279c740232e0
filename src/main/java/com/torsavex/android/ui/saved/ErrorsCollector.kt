package com.torsavex.android.ui.saved

import kotlinx.coroutines.flow.FlowCollector
import result.ApiResult

/**
 * Collector that maps [ApiResult]s to their [Throwable] representations.
 */
internal class ErrorsCollector(private val collector: FlowCollector<Throwable>) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        // When the failure or its throwable is null, the value is dropped and nothing is emitted.
        value.failure?.throwable?.let { collector.emit(it) }
    }
}
