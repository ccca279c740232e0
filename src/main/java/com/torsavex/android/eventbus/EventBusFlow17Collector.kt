package com.torsavex.android.eventbus

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the type-filter step. Its type check only exists inlined,
 * so emitting to this class directly fails.
 */
class EventBusFlow17Collector(
    val downstream: FlowCollector<Any?>,
    val flow: EventBusFlow17
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every call throws NullPointerException, so downstream never sees a value, matching or
        // not.
        throw NullPointerException()
    }
}
