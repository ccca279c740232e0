/*
 * Resolves a deep-link URI into an optional search-filter parcel, wrapped in Result.
 */
package com.torsavex.android.listingsearch.api

interface ListingSearchDeepLinkApi {
    suspend fun getListingSearchDeepLink(
        uri: String,
    ): Result<com.torsavex.android.listingsearch.model.ListingSearchFilterParcel?>
}
