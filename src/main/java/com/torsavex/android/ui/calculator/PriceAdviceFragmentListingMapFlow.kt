/*
 * Turns a Listing flow into a ListingContext flow: collecting it collects the source and routes
 * every value through PriceAdviceFragmentListingMapCollector.
 */
package com.torsavex.android.ui.calculator

import app.listing.details.Listing
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PriceAdviceFragmentListingMapFlow(
    private val flow: Flow<Listing>
) : Flow<ListingContext> {
    /**
     * Each collect starts a new collection of the source flow.
     */
    override suspend fun collect(collector: FlowCollector<ListingContext>) {
        flow.collect(PriceAdviceFragmentListingMapCollector(collector))
    }
}
