package com.torsavex.android.eventbus

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [flow] cast to the subscribed type. The type is reified, so only the copies
 * inlined at the call sites can be collected; collecting this one throws.
 */
class EventBusReifiedCast3(val flow: Flow<Any?>) : Flow<Any?> {
    /**
     * This instance throws before [flow] is touched, so no cast is attempted and no element is
     * emitted.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        Intrinsics.throwUndefinedForReified()
    }
}
