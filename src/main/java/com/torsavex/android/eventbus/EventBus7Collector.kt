package com.torsavex.android.eventbus

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of [EventBus7] that forwards to [flowCollector] only values of the subscribed type.
 */
class EventBus7Collector(val flowCollector: FlowCollector<Any>, val flow: EventBus7) : FlowCollector<Any> {
    /**
     * Values that fail the check are dropped, not thrown, in the inlined copies. Here none reaches
     * [flowCollector].
     */
    override suspend fun emit(value: Any) {
        // Reified "is T" check, only usable in the inlined copies.
        Intrinsics.reifiedOperationMarker(3, "T")
    }
}
