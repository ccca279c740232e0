package com.torsavex.android.eventbus

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [flow] cast to the subscribed type. The type is reified, so only the copies
 * inlined at the call sites can be collected; collecting this one throws.
 */
class EventBusReifiedCast2(val flow: Flow<Any?>) : Flow<Any?> {
    /**
     * A mismatched element ends collection with a cast failure in the inlined copy. This instance
     * throws before reading [flow].
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        Intrinsics.throwUndefinedForReified()
    }
}
