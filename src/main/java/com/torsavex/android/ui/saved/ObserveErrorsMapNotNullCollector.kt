/*
 * Passes on only the throwable of failed ApiResult values to the downstream collector. Successes,
 * and failures without a throwable, are dropped.
 */
package com.torsavex.android.ui.saved

import kotlinx.coroutines.flow.FlowCollector
import result.ApiResult

class ObserveErrorsMapNotNullCollector(
    val downstream: FlowCollector<@UnsafeVariance Throwable>,
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        value.failure?.throwable?.let { throwable ->
            downstream.emit(throwable)
        }
    }
}
