package com.torsavex.android.eventbus

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of [EventBusReifiedCast2] that forwards each value to [flowCollector] cast to the subscribed type.
 */
class EventBusReifiedCast2Collector(val flowCollector: FlowCollector<Any>, val flow: EventBusReifiedCast2) : FlowCollector<Any> {
    /**
     * Here [value] is never passed on. A wrong-typed value would fail the cast rather than be
     * filtered out.
     */
    override suspend fun emit(value: Any) {
        // Reified "as T" cast, only usable in the inlined copies.
        Intrinsics.reifiedOperationMarker(1, "T")
    }
}
