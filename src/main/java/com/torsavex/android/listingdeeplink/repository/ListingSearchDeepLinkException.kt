/*
 * Wraps a failed listing-search deep link response and its error message in an ApolloIOException,
 * so callers can handle it with other Apollo I/O failures.
 */
package com.torsavex.android.listingdeeplink.repository

import com.torsavex.android.apollo.ListingSearchDeepLinkQuery
import com.torsavex.android.apollo.domain.ApolloIOException
import com.apollographql.apollo3.api.ApolloResponse

@Suppress("MaxLineLength")
class ListingSearchDeepLinkException(response: ApolloResponse<ListingSearchDeepLinkQuery.Data>, errorMessage: String) :
    ApolloIOException(errorMessage, response)
