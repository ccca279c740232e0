package com.torsavex.android.eventbus

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the type-filter step. Its type check only exists inlined,
 * so emitting to this class directly fails.
 */
class EventBusFilterFlow2Collector(
    val downstream: FlowCollector<Any?>,
    val flow: EventBusFilterFlow2
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every call throws NullPointerException, so downstream never sees a value, matching or
        // not.
        throw NullPointerException()
    }
}
