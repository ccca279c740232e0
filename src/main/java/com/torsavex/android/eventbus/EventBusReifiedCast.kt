package com.torsavex.android.eventbus

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [flow] cast to the subscribed type. The type is reified, so only the copies
 * inlined at the call sites can be collected; collecting this one throws.
 */
class EventBusReifiedCast(val flow: Flow<Any?>) : Flow<Any?> {
    /**
     * Unlike the filtering flows, a value of the wrong type in the inlined copy fails the cast
     * instead of being dropped.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        Intrinsics.throwUndefinedForReified()
    }
}
