package com.torsavex.android.eventbus

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of [EventBusReifiedFilter] that forwards to [flowCollector] only values of the subscribed type.
 */
class EventBusReifiedFilterCollector(val flowCollector: FlowCollector<Any>, val flow: EventBusReifiedFilter) : FlowCollector<Any> {
    /**
     * In the inlined copies a value failing the type check is silently dropped. Here no value is
     * forwarded to [flowCollector].
     */
    override suspend fun emit(value: Any) {
        // Reified "is T" check, only usable in the inlined copies.
        Intrinsics.reifiedOperationMarker(3, "T")
    }
}
