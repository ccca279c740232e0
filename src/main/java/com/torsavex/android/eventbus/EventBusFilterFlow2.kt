package com.torsavex.android.eventbus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Type-filter step of an inlined subscribe. It only works inlined with a reified type,
 * so collecting this class directly fails.
 */
class EventBusFilterFlow2(val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Every call throws NullPointerException; neither upstream nor collector is touched here.
        throw NullPointerException()
    }
}
