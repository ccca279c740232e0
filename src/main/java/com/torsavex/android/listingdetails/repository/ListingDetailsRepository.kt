/*
 * setState picks a listing id with an optional position; listing data, disclaimer, composite
 * result state and current state are exposed as flows, the last a nullable StateFlow.
 */
package com.torsavex.android.listingdetails.repository

import com.torsavex.android.apollo.ListingDetailsQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ListingDetailsRepository {

    val compositeResultState: Flow<ListingResultStates>
    val listingData: Flow<ListingDetailsQuery.ListingDetails?>
    val disclaimerData: Flow<ListingDetailsQuery.Disclaimer?>
    val currentState: StateFlow<ListingDetailsRepositoryState?>

    fun setState(listingId: String, listingPosition: Int?)
}
