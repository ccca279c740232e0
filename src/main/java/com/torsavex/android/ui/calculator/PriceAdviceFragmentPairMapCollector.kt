/*
 * Keeps only the first component of each emitted Pair and forwards it downstream, dropping the
 * second.
 */
package com.torsavex.android.ui.calculator

import kotlinx.coroutines.flow.FlowCollector

class PriceAdviceFragmentPairMapCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Pair<*, *>> {
    override suspend fun emit(value: Pair<*, *>) {
        return collector.emit(value.first)
    }
}
