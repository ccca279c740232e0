/*
 * Runs a GraphQL query for a deep link URL and returns its search filter as a SearchFilterParcel
 * wrapped in Result. Transport exceptions and unauthorized responses fail the chain, and failures
 * while offline become InternetNotAvailableException. A missing filter fails with an
 * IllegalStateException.
 */
package com.torsavex.android.listingsearch.deeplink.api

import com.apollographql.apollo.ApolloClient
import com.torsavex.android.api.apollo.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import connectivity.ConnectivityChecker
import app.graphql.operations.ListingSearchDeepLinkQuery
import parcel.parcelFromQuery
import search.parcel.SearchFilterParcel

/**
 * Resolves listing search deep links via a GraphQL API.
 *
 * Responses carrying [ApolloErrorMessage.UNAUTHORIZED] fail with [UnauthorizedException].
 */
class ListingSearchDeepLinkApiImpl(
    private val apolloClient: ApolloClient
) : DeepLinkApi {
    override suspend fun getListingSearchDeepLink(url: String): Result<SearchFilterParcel> {
        // Only executing the call is wrapped in runCatching. Building the call happens before it.
        val call = apolloClient.query(ListingSearchDeepLinkQuery(url))
        return runCatching {
            val response = call.execute()
            // Every failure from this block, including the UnauthorizedException below, passes
            // through the connectivity check next. While offline, each one is reported as
            // InternetNotAvailableException instead.
            response.exception?.let { throw it }
            response.takeUnless { ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) }
                ?: throw UnauthorizedException()
        }.recoverCatching { throwable ->
            // Request failures without connectivity are reported as missing internet
            throw if (ConnectivityChecker.instance.isConnected()) throwable else InternetNotAvailableException()
        }.mapCatching { response ->
            (response.data?.listingSearchDeepLink?.searchFilter
                ?: error("searchFilter cannot be null"))
                .parcelFromQuery()
        }
    }
}
