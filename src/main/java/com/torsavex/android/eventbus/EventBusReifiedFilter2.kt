package com.torsavex.android.eventbus

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [flow] filtered to the subscribed type. The type is reified, so only the copies
 * inlined at the call sites can be collected; collecting this one throws.
 */
class EventBusReifiedFilter2(val flow: Flow<Any?>) : Flow<Any> {
    /**
     * This instance never collects [flow], so values emitted upstream are not consumed by this
     * subscription object.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        Intrinsics.throwUndefinedForReified()
    }
}
