/*
 * Emits the first element of every Pair from the source flow by collecting the source through
 * PriceAdviceFragmentPairMapCollector.
 */
package com.torsavex.android.ui.calculator

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PriceAdviceFragmentPairMapFlow(
    private val flow: Flow<Pair<*, *>>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(PriceAdviceFragmentPairMapCollector(collector))
    }
}
