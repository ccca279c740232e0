/*
 * Suspending fetch of one listing's details by id, wrapped in Result.
 */
package com.torsavex.android.listingdetails.repository

import com.torsavex.android.apollo.ListingDetailsQuery

interface ListingDetailsApi {
    suspend fun getListingDetails(
        listingId: String,
    ): Result<ListingDetailsQuery.Data>
}
