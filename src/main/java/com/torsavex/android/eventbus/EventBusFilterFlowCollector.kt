package com.torsavex.android.eventbus

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the type-filter step. Its type check only exists inlined,
 * so emitting to this class directly fails.
 */
class EventBusFilterFlowCollector(
    val downstream: FlowCollector<Any?>,
    val flow: EventBusFilterFlow
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Always throws NullPointerException; value is neither checked nor passed on to
        // downstream.
        throw NullPointerException()
    }
}
