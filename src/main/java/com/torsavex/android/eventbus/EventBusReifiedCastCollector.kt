package com.torsavex.android.eventbus

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of [EventBusReifiedCast] that forwards each value to [flowCollector] cast to the subscribed type.
 */
class EventBusReifiedCastCollector(val flowCollector: FlowCollector<Any>, val flow: EventBusReifiedCast) : FlowCollector<Any> {
    /**
     * In the inlined copy a value not of the subscribed type throws ClassCastException. Here
     * nothing is forwarded.
     */
    override suspend fun emit(value: Any) {
        // Reified "as T" cast, only usable in the inlined copies.
        Intrinsics.reifiedOperationMarker(1, "T")
    }
}
