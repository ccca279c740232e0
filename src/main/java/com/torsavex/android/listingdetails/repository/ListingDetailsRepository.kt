package com.torsavex.android.listingdetails.repository

import com.torsavex.android.apollo.ListingDetailsQuery
import kotlinx.coroutines.flow.d_2
import kotlinx.coroutines.flow.e1_2

interface ListingDetailsRepository {

    val compositeResultState: d_2<ListingResultStates>
    val listingData: d_2<ListingDetailsQuery.ListingDetails?>
    val disclaimerData: d_2<ListingDetailsQuery.Disclaimer?>
    val currentState: e1_2<ListingDetailsRepositoryState?>

    /**
     * Non-suspending; takes the same two fields as ListingDetailsRepositoryState, and
     * listingPosition may be null.
     */
    fun setState(listingId: String, listingPosition: Int?)
}
