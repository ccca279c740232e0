package com.torsavex.android.eventbus

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the type-cast step. Its cast only exists inlined,
 * so emitting to this class directly fails.
 */
class EventBusFlow18Collector(
    val downstream: FlowCollector<Any?>,
    val flow: EventBusFlow18
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Always throws NullPointerException; downstream and flow are never used by this method.
        throw NullPointerException()
    }
}
