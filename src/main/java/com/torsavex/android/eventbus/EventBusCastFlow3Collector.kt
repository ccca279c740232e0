package com.torsavex.android.eventbus

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the type-cast step. Its cast only exists inlined,
 * so emitting to this class directly fails.
 */
class EventBusCastFlow3Collector(
    val downstream: FlowCollector<Any?>,
    val flow: EventBusCastFlow3
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Always throws NullPointerException; downstream and flow are never used by this method.
        throw NullPointerException()
    }
}
