package com.torsavex.android.eventbus

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of [EventBusReifiedCast3] that forwards each value to [flowCollector] cast to the subscribed type.
 */
class EventBusReifiedCast3Collector(val flowCollector: FlowCollector<Any>, val flow: EventBusReifiedCast3) : FlowCollector<Any> {
    /**
     * The cast rejects a wrong-typed value with an exception rather than skipping it. Here nothing
     * is forwarded.
     */
    override suspend fun emit(value: Any) {
        // Reified "as T" cast, only usable in the inlined copies.
        Intrinsics.reifiedOperationMarker(1, "T")
    }
}
