/*
 * Filters an upstream flow of search filters lazily: each collect wraps the downstream collector
 * in DealerIdFilterCollector, which drops filters without a dealer id.
 */
package com.torsavex.android.ui.srp

import app.graphql.input.SearchFilterInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DealerIdFilterFlow(
    private val upstream: Flow<SearchFilterInput>
) : Flow<SearchFilterInput> {
    override suspend fun collect(collector: FlowCollector<SearchFilterInput>) {
        upstream.collect(DealerIdFilterCollector(collector))
    }
}
