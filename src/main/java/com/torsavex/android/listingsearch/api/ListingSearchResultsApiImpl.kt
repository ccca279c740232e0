/*
 * Runs the listing search GraphQL query through Apollo and returns the response data as a Result.
 * The stored search config, the optional trip id and the feature flag are wrapped as Apollo
 * optionals before the query is built. Execution, error mapping and the null-data check then run
 * as a chain of Result steps, so failures while executing end as a failed Result rather than a
 * thrown exception.
 */
package com.torsavex.android.listingsearch.api

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.torsavex.android.api.apollo.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.listingsearch.repository.SearchConfigProvider
import com.torsavex.android.split.usecase.IsISAFeatureEnabled
import app.graphql.input.SearchFilterInput
import connectivity.ConnectivityChecker
import app.graphql.operations.ListingSearchResultsQuery

class ListingSearchResultsApiImpl(
    private val apolloClient: ApolloClient,
    private val isISAFeatureEnabled: IsISAFeatureEnabled,
    private val coordinatesInputRepository: SearchConfigProvider
) : ListingSearchResultsApi {

    override suspend fun getSearchResults(
        searchFilterInput: SearchFilterInput,
        tripId: String?
    ): Result<ListingSearchResultsQuery.Data> {
        // A null config becomes an absent optional, so the coordinates variable is left out of the
        // request instead of being sent as null; the trip id below follows the same rule.
        val coordinatesInput = Optional.presentIfNotNull(coordinatesInputRepository.getSearchConfig())
        val tripIdInput = Optional.presentIfNotNull(tripId)
        // The flag is always sent, whether it is true or false.
        val isaFlag = Optional.present(isISAFeatureEnabled.execute())
        val call = apolloClient.query(
            ListingSearchResultsQuery(
                filter = searchFilterInput,
                coordinates = coordinatesInput,
                tripId = tripIdInput,
                // The results hand these filters to the filter screen.
                newFilterScreenEnabled = Optional.present(true),
                includeISAEntries = isaFlag
            )
        )
        return runCatching {
            val result = call.execute()
            // Rethrowing the response's exception turns a failed fetch into a failed Result, so
            // the connectivity recovery below can inspect it.
            result.exception?.let { throw it }
            // takeUnless yields null when the errors carry the unauthorized message, and the elvis
            // turns that into UnauthorizedException; other GraphQL errors pass through unchanged.
            result.takeUnless { ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) } ?: throw UnauthorizedException()
        }.recoverCatching {
            // A missing connection is reported instead of the original failure
            throw if (!ConnectivityChecker.instance.isConnected()) InternetNotAvailableException() else it
        }.mapCatching {
            // A response that carries errors but no data fails here with IllegalStateException.
            checkNotNull(it.data) { "listing search result data cannot be null" }
        }
    }
}
