/*
 * Resolves a deep-link URI through an Apollo query and returns the outcome as a Result. The first
 * step rethrows response and unauthorized errors, the recover step replaces any failure with an
 * offline exception when there is no connection, and the map step takes the search filter and
 * converts it with toParcels.
 */
package com.torsavex.android.listingsearch.api

import com.apollographql.apollo.ApolloClient
import com.torsavex.android.api.apollo.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.apollo.ListingSearchDeepLinkQuery
import com.torsavex.android.connectivity.getConnectivityMonitor
import com.torsavex.android.listingsearch.legacy.toParcels

class ListingSearchDeepLinkApiImpl(
    private val apolloClient: ApolloClient,
) : ListingSearchDeepLinkApi {
    override suspend fun getListingSearchDeepLink(
        uri: String,
    ): Result<com.torsavex.android.listingsearch.model.ListingSearchFilterParcel?> {
        val call = apolloClient
            .query(ListingSearchDeepLinkQuery(deepLink = uri))

        return runCatching {
            val apolloResponse = call.execute()

            // A failure carried on the response is rethrown so the recover step below can inspect
            // it.
            apolloResponse.exception?.let { error ->
                throw error
            }

            // An unauthorized error comes back in the response's GraphQL errors rather than as an
            // exception, so it is raised here.
            if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(apolloResponse)) {
                throw UnauthorizedException()
            }

            apolloResponse
        }
            .recoverCatching {
                // Report a missing connection instead of the underlying failure
                throw if (!getConnectivityMonitor().isConnected()) {
                    InternetNotAvailableException()
                } else {
                    it
                }
            }
            .mapCatching { apolloResponse ->
                val parsedQuery = apolloResponse.data
                // This step runs only on success; missing data or a missing searchFilter fails the
                // Result here, after the connectivity check has already run.
                val parsedSearchFilter = parsedQuery
                    ?.listingSearchDeepLink
                    ?.searchFilter ?: throw IllegalStateException(
                    "searchFilter cannot be null",
                )

                parsedSearchFilter.toParcels()
            }
    }
}
