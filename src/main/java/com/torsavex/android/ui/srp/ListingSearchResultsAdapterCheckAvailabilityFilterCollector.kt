/*
 * Passes a result downstream only when isSuccess is true.
 */
package com.torsavex.android.ui.srp

import kotlinx.coroutines.flow.FlowCollector
import app.listing.details.Listing
import result.ApiResult

class ListingSearchResultsAdapterCheckAvailabilityFilterCollector(
        private val collector: FlowCollector<ApiResult<Listing>>
) : FlowCollector<ApiResult<Listing>> {
    override suspend fun emit(value: ApiResult<Listing>) {
        // Results that are not successes are dropped without being emitted or rethrown.
        if (value.isSuccess) collector.emit(value)
    }
}
