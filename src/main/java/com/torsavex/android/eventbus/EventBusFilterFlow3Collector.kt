package com.torsavex.android.eventbus

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the type-filter step. Its type check only exists inlined,
 * so emitting to this class directly fails.
 */
class EventBusFilterFlow3Collector(
    val downstream: FlowCollector<Any?>,
    val flow: EventBusFilterFlow3
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Throws NullPointerException unconditionally; value is never tested against any type
        // here.
        throw NullPointerException()
    }
}
