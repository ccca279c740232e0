/*
 * Suspending lookup turning a URI string into a Result-wrapped string.
 */
package com.torsavex.android.listingsearch.deeplink.api

interface ListingSearchDeepLinkApi {
    suspend fun getListingSearchDeepLink(uri: String): Result<String>
}
