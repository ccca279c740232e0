/*
 * Maps a stream of search contexts to ResponseEvent values by wrapping each collector in
 * ListingSearchResultsMapCollector.
 */
package com.torsavex.android.ui.srp

import analytics.event.ResponseEvent
import com.torsavex.android.analytics.model.analyticscontext.SearchContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListingSearchResultsMapFlow(
    private val upstream: Flow<SearchContext>
) : Flow<ResponseEvent?> {

    override suspend fun collect(
        collector: FlowCollector<ResponseEvent?>
    ) {
        // Upstream order is kept, with one event per context.
        upstream.collect(ListingSearchResultsMapCollector(collector))
    }
}
