package com.torsavex.android.ui.srp

import app.graphql.input.SearchFilterInput
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only filters that are limited to a dealer.
 */
class DealerIdFilterCollector(
    private val collector: FlowCollector<SearchFilterInput>
) : FlowCollector<SearchFilterInput> {
    override suspend fun emit(value: SearchFilterInput) {
        // Only the inner value decides; filters without one are dropped, not emitted.
        if (value.dealerId.getOrNull() != null) {
            collector.emit(value)
        }
    }
}
