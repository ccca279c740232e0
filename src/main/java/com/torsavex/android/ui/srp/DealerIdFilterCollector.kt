package com.torsavex.android.ui.srp

import G2.SearchFilterInput
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only filters that are limited to a dealer.
 */
class DealerIdFilterCollector(
    private val collector: FlowCollector<SearchFilterInput>
) : FlowCollector<SearchFilterInput> {
    override suspend fun emit(value: SearchFilterInput) {
        // Only the inner value decides; filters without one are dropped, not emitted.
        if (value.dealerId.value != null) {
            collector.emit(value)
        }
    }
}
