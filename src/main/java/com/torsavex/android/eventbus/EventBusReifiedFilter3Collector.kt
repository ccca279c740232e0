package com.torsavex.android.eventbus

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of [EventBusReifiedFilter3] that forwards to [flowCollector] only values of the subscribed type.
 */
class EventBusReifiedFilter3Collector(val flowCollector: FlowCollector<Any>, val flow: EventBusReifiedFilter3) : FlowCollector<Any> {
    /**
     * Values that fail the check are dropped, not thrown, in the inlined copies. Here none reaches
     * [flowCollector].
     */
    override suspend fun emit(value: Any) {
        // Reified "is T" check, only usable in the inlined copies.
        Intrinsics.reifiedOperationMarker(3, "T")
    }
}
