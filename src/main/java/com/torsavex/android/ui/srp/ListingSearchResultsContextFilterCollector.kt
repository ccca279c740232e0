package com.torsavex.android.ui.srp

import com.torsavex.android.analytics.model.analyticscontext.SearchContext
import kotlinx.coroutines.flow.FlowCollector

class ListingSearchResultsContextFilterCollector(
    private val downstream: FlowCollector<SearchContext>,
    private val viewModel: ListingSearchResultsViewModel
) : FlowCollector<SearchContext> {

    // Passes on only a search context that differs from the view model's current one.
    override suspend fun emit(value: SearchContext) {
        // Compared with the view model's context when each value arrives, so a change to it alters
        // what passes.
        if (value != viewModel.searchContext) {
            downstream.emit(value)
        }
    }
}
