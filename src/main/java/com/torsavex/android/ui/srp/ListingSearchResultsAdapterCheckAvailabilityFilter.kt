/*
 * Wraps a listing-result flow so that collecting it yields only successful results.
 */
package com.torsavex.android.ui.srp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.listing.details.Listing
import result.ApiResult

class ListingSearchResultsAdapterCheckAvailabilityFilter(
        private val upstream: Flow<ApiResult<Listing>>
) : Flow<ApiResult<Listing>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<Listing>>) {
        // Each collect gets its own filtering collector wrapped around the caller's collector.
        upstream.collect(ListingSearchResultsAdapterCheckAvailabilityFilterCollector(collector))
    }
}
