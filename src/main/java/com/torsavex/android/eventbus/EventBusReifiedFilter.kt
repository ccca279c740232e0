package com.torsavex.android.eventbus

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [flow] filtered to the subscribed type. The type is reified, so only the copies
 * inlined at the call sites can be collected; collecting this one throws.
 */
class EventBusReifiedFilter(val flow: Flow<Any?>) : Flow<Any> {
    /**
     * No value from [flow] reaches [collector] here, because filtering needs the concrete type
     * that exists only where inlined.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        Intrinsics.throwUndefinedForReified()
    }
}
