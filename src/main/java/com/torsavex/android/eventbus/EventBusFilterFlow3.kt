package com.torsavex.android.eventbus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Type-filter step of an inlined subscribe. It only works inlined with a reified type,
 * so collecting this class directly fails.
 */
class EventBusFilterFlow3(val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Throws NullPointerException unconditionally, so no type filtering of upstream happens
        // here.
        throw NullPointerException()
    }
}
