/*
 * Maps a flow of listing results to a flow of nullable listings, giving one output for every
 * input.
 */
package com.torsavex.android.ui.srp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.listing.details.Listing
import result.ApiResult

class ListingSearchResultsAdapterCheckAvailabilityMap(
        private val upstream: Flow<ApiResult<Listing>>
) : Flow<Listing?> {
    override suspend fun collect(collector: FlowCollector<Listing?>) {
        // Each collect wraps the caller's collector in a new mapping collector.
        upstream.collect(ListingSearchResultsAdapterCheckAvailabilityMapCollector(collector = collector))
    }
}
