/*
 * Forwards each upstream Listing downstream as a ListingContext with a null second argument,
 * acting as the mapping step of PriceAdviceFragmentListingMapFlow.
 */
package com.torsavex.android.ui.calculator

import app.listing.details.Listing
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import kotlinx.coroutines.flow.FlowCollector

class PriceAdviceFragmentListingMapCollector(
    private val collector: FlowCollector<ListingContext>
) : FlowCollector<Listing> {
    override suspend fun emit(value: Listing) {
        return collector.emit(ListingContext(value, null))
    }
}
