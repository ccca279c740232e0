package com.torsavex.android.ui.saved

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.listing.details.SavedListing
import result.ApiResult

/**
 * Flow map, which passes on the [ApiResult.success] data and skips items without it.
 */
internal fun Flow<ApiResult<*>>.ObserveSavedListingsSavedListings(): Flow<List<SavedListing>> {
    val upstream = this
    return object : Flow<List<SavedListing>> {
        override suspend fun collect(collector: FlowCollector<List<SavedListing>>) {
            // Each collect call gets its own collector and upstream collection, so items without
            // success data are skipped per collector.
            upstream.collect(SavedListingsCollector(collector))
        }
    }
}
