package com.torsavex.android.eventbus

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the type-cast step. Its cast only exists inlined,
 * so emitting to this class directly fails.
 */
class EventBusCastFlowCollector(
    val downstream: FlowCollector<Any?>,
    val flow: EventBusCastFlow
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Always throws NullPointerException; value is dropped and downstream is never called.
        throw NullPointerException()
    }
}
