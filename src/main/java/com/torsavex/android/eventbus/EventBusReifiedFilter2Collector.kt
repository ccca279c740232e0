package com.torsavex.android.eventbus

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of [EventBusReifiedFilter2] that forwards to [flowCollector] only values of the subscribed type.
 */
class EventBusReifiedFilter2Collector(val flowCollector: FlowCollector<Any>, val flow: EventBusReifiedFilter2) : FlowCollector<Any> {
    /**
     * This body never reaches [flowCollector]. Mismatched values are skipped, never thrown, only
     * in the inlined copies.
     */
    override suspend fun emit(value: Any) {
        // Reified "is T" check, only usable in the inlined copies.
        Intrinsics.reifiedOperationMarker(3, "T")
    }
}
