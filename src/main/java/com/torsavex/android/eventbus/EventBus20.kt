package com.torsavex.android.eventbus

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transformed view of [flow]. Its element type is reified, so only the copies
 * inlined at the call sites can be collected; collecting this one throws.
 */
class EventBus20(val flow: Flow<Any?>) : Flow<Any?> {
    /**
     * The body only throws, so [collector] never receives a value and [flow] is never collected
     * through this instance.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        Intrinsics.throwUndefinedForReified()
    }
}
