package com.torsavex.android.eventbus

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the type-cast step. Its cast only exists inlined,
 * so emitting to this class directly fails.
 */
class EventBusCastFlow4Collector(
    val downstream: FlowCollector<Any?>,
    val flow: EventBusCastFlow4
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Unconditionally throws NullPointerException; downstream never receives value, cast or
        // uncast.
        throw NullPointerException()
    }
}
