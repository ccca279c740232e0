package com.torsavex.android.eventbus

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of [EventBus8] that forwards each value to [flowCollector] cast to the subscribed type.
 */
class EventBus8Collector(val flowCollector: FlowCollector<Any>, val flow: EventBus8) : FlowCollector<Any> {
    /**
     * The cast rejects a wrong-typed value with an exception rather than skipping it. Here nothing
     * is forwarded.
     */
    override suspend fun emit(value: Any) {
        // Reified "as T" cast, only usable in the inlined copies.
        Intrinsics.reifiedOperationMarker(1, "T")
    }
}
