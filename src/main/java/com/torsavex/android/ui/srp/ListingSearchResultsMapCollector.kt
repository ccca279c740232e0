/*
 * Turns each search context into a search-results success ResponseEvent and sends it downstream at
 * once.
 */
package com.torsavex.android.ui.srp

import analytics.event.ResponseEvent
import com.torsavex.android.analytics.model.analyticscontext.SearchContext
import com.torsavex.android.analytics.model.analyticsid.SuccessResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ListingSearchResultsMapCollector(
    private val downstream: FlowCollector<ResponseEvent?>
) : FlowCollector<SearchContext> {

    /**
     * The event emitted here is never null, even though the downstream type allows null.
     */
    override suspend fun emit(value: SearchContext) {
        downstream.emit(
            ResponseEvent(
            SuccessResponse.SEARCH_RESULTS,
            context = value
        ))
    }
}
