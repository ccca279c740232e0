/*
 * Runs the deep-link query through Apollo and turns the reply into a Result holding the search
 * filter, with each failure kind mapped in turn.
 */
package com.torsavex.android.listingdeeplink.repository

import com.apollographql.apollo3.ApolloClient
import com.torsavex.android.apollo.ListingSearchDeepLinkQuery
import com.torsavex.android.apollo.domain.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.network.isOnline

internal class ListingSearchDeepLinkApiImpl(private val apolloClient: ApolloClient) : ListingSearchDeepLinkApi {

    /**
     * Offline, any query failure, including unauthorized, becomes InternetNotAvailableException; a
     * missing filter fails later with IllegalStateException, untouched by that check.
     */
    override suspend fun getListingSearchDeepLink(urlParamString: String) =
        apolloClient.query(ListingSearchDeepLinkQuery(urlParamString)).runCatching {
            // A response is returned normally even when it carries an unauthorized error, so this
            // turns it into a failure.
            execute().takeUnless { ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) }
                ?: throw UnauthorizedException()
        }.recoverCatching { error ->
            // Report failures while offline as a missing connection
            throw if (!isOnline()) InternetNotAvailableException() else error
        }.mapCatching { response ->
            response.data?.listingSearchDeepLink?.searchFilter
                ?: throw IllegalStateException("searchFilter cannot be null")
        }
}
