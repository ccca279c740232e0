/*
 * Declares a suspending lookup from a URL parameter string to a search filter Result.
 */
package com.torsavex.android.listingdeeplink.repository

import com.torsavex.android.apollo.ListingSearchDeepLinkQuery

internal interface ListingSearchDeepLinkApi {
    suspend fun getListingSearchDeepLink(urlParamString: String): Result<ListingSearchDeepLinkQuery.SearchFilter>
}
