/*
 * Emits the success payload's listing for each result, or null when there is no success value.
 */
package com.torsavex.android.ui.srp

import kotlinx.coroutines.flow.FlowCollector
import app.listing.details.Listing
import result.ApiResult

class ListingSearchResultsAdapterCheckAvailabilityMapCollector(
        private val collector: FlowCollector<Listing?>
) : FlowCollector<ApiResult<Listing>> {
    override suspend fun emit(value: ApiResult<Listing>) {
        // Failures reach downstream as null rather than being filtered out.
        collector.emit(value.success?.data)
    }
}
