package com.torsavex.android.eventbus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Type-cast step of an inlined subscribe. It only works inlined with a reified type,
 * so collecting this class directly fails.
 */
class EventBusCastFlow4(val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Unconditionally throws NullPointerException; no upstream element is cast or emitted
        // here.
        throw NullPointerException()
    }
}
