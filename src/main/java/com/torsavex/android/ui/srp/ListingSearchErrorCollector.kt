/*
 * Turns each search API result into errors for a downstream collector. A failure passes on its
 * throwable, and a success with a null or empty listing becomes NoResultsForSearchException. A
 * result that has listings emits nothing.
 */
package com.torsavex.android.ui.srp

import result.ApiResult
import com.torsavex.android.listingsearch.domain.NoResultsForSearchException
import app.graphql.operations.ListingSearchResultsQuery
import kotlinx.coroutines.flow.FlowCollector

class ListingSearchErrorCollector(
    private val downstream: FlowCollector<Throwable>
) : FlowCollector<ApiResult<ListingSearchResultsQuery.Data>> {
    override suspend fun emit(value: ApiResult<ListingSearchResultsQuery.Data>) {
        val failureResult = value.failure?.throwable
        if (failureResult != null) {
            downstream.emit(failureResult)
            // Returning here means a failed result never also reports no results.
            return
        }

        val listingData = value.success?.data?.listingSearch?.listing
        // Also true when the result holds neither a failure nor success data.
        if (listingData.isNullOrEmpty()) {
            downstream.emit(NoResultsForSearchException())
        }
    }
}
