/*
 * Wraps a stream of search contexts so that any value equal to the view model's current
 * searchContext is dropped when it arrives.
 */
package com.torsavex.android.ui.srp

import com.torsavex.android.analytics.model.analyticscontext.SearchContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListingSearchResultsContextFilterFlow(
    private val upstream: Flow<SearchContext>,
    private val viewModel: ListingSearchResultsViewModel
) : Flow<SearchContext> {

    override suspend fun collect(
        collector: FlowCollector<SearchContext>
    ) {
        // The view model is read on every emission, so later changes to its searchContext affect
        // later values.
        upstream.collect(ListingSearchResultsContextFilterCollector(collector, viewModel))
    }
}
