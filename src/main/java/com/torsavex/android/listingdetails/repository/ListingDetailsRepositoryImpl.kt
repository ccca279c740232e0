/*
 * Holds one listing-details fetch at a time. setListingId records the requested id, marks the data
 * as loading and launches a remote fetch whose result goes into a shared state flow. Readers see
 * that state filtered against the current request, and two derived flows split its
 * listing/disclaimers pair into separate streams.
 */
package com.torsavex.android.listingdetails.repository

import com.torsavex.android.data.ApiSuccess
import com.torsavex.android.data.DataState
import com.torsavex.android.data.Failure
import com.torsavex.android.data.Loading
import com.torsavex.android.data.NotInitialized
import com.torsavex.android.data.map
import app.graphql.operations.ListingDetailsQuery.Disclaimers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import app.listing.details.Listing

class ListingDetailsRepositoryImpl(
    private val api: ListingDetailsRemoteSource,
    private val coroutineScope: CoroutineScope,
) : ListingDetailsStore {
    /**
     * Null until setListingId is first called; its listingId is the one that every stored or
     * emitted result is checked against.
     */
    private val requestState = MutableStateFlow<ListingDetailsRepositoryState?>(null)
    private val requestStateFlow = requestState.asStateFlow()
    /**
     * Starts as NotInitialized, then holds Loading or the outcome of the latest fetch that still
     * matched the requested id.
     */
    private val dataState = MutableStateFlow<DataState<Pair<Listing, Disclaimers?>>>(NotInitialized())

    // Drops successful results that belong to a listing other than the one currently requested.
    private val filteredDataFlow: Flow<DataState<Pair<Listing, Disclaimers?>>> =
        dataState.asStateFlow().mapNotNull { result ->
            if (result is ApiSuccess) {
                val listingId = result.data.first.listingId
                // Example: A is requested, then B. A success for A that arrives after B was
                // requested is dropped, while Loading and Failure pass through unfiltered.
                if (listingId != observeError().value?.listingId) null else result
            } else result
        }

    /**
     * Each filtered state goes through DataState.map to keep only the first element of the pair.
     */
    private val listingData: Flow<DataState<Listing>> = observeSeller().mapLatest { it.map { it.first } }
    private val disclaimerData: Flow<DataState<Disclaimers?>> = observeSeller().mapLatest { it.map { it.second } }

    override fun observeError(): StateFlow<ListingDetailsRepositoryState?> = requestStateFlow
    override fun observePhotos(): Flow<DataState<Listing>> = listingData
    override fun observeSeller(): Flow<DataState<Pair<Listing, Disclaimers?>>> = filteredDataFlow
    override fun observeListing(): Flow<DataState<Disclaimers?>> = disclaimerData

    override fun setListingId(listingId: String, listingPosition: Int?) {
        // The id is recorded before the fetch starts, so the filter and the final check both
        // compare against it.
        this.requestState.value = ListingDetailsRepositoryState(listingId, listingPosition)
        dataState.value = Loading()
        // Earlier launches are not cancelled; their results reach dataState only while their id
        // is still the requested one.
        coroutineScope.launch {
            val result = api.fetchListing(listingId)
            // Any throw here, including requireNotNull, is turned into a Failure, so dataState is
            // always given a value while this listing is still requested.
            val state = runCatching<DataState<Pair<Listing, Disclaimers?>>> {
                // A success wraps the pair as returned, and a failure carries its throwable inside
                // Failure.
                if (result.isSuccess) {
                    ApiSuccess(result.getOrThrow())
                } else {
                    val error = requireNotNull(result.exceptionOrNull()) {
                        "Result.failure contained null throwable"
                    }
                    Failure(error)
                }
            }.getOrElse { Failure(IllegalStateException("could not map to DataState", it)) }
            // Writes only if no later setListingId call has replaced the id; if the same id is
            // requested twice, whichever launch finishes last wins.
            if (requestState.value?.listingId == listingId) dataState.value = state
        }
    }
}
