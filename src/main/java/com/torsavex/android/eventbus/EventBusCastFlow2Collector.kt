package com.torsavex.android.eventbus

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the type-cast step. Its cast only exists inlined,
 * so emitting to this class directly fails.
 */
class EventBusCastFlow2Collector(
    val downstream: FlowCollector<Any?>,
    val flow: EventBusCastFlow2
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Always throws NullPointerException; value never reaches downstream, cast or not.
        throw NullPointerException()
    }
}
