/*
 * Fetches refinement data for a search filter through RefinementsQuery and returns it as a Result.
 * It uses the same chain as the listing search: execute, map unauthorized responses, replace
 * failures with an offline error when disconnected, then check for null.
 */
package com.torsavex.android.listingsearch.api

import com.apollographql.apollo.ApolloClient
import com.torsavex.android.api.apollo.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import app.graphql.input.SearchFilterInput
import connectivity.ConnectivityChecker
import app.graphql.operations.RefinementsQuery

class RefinementsApiImpl(
    private val apolloClient: ApolloClient
) : RefinementsApi {

    override suspend fun getRefinementData(
        searchFilterInput: SearchFilterInput,
        stockTypeOrMakesChanged: Boolean
    ): Result<RefinementsQuery.RefinementData> {
        // The flag is passed positionally as the query's second argument.
        val call = apolloClient.query(RefinementsQuery(searchFilterInput, stockTypeOrMakesChanged))
        return runCatching {
            val result = call.execute()
            result.exception?.let { throw it }
            result.takeUnless { ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) } ?: throw UnauthorizedException()
        }.recoverCatching {
            // A missing connection is reported instead of the original failure
            throw if (!ConnectivityChecker.instance.isConnected()) InternetNotAvailableException() else it
        }.mapCatching {
            // Without a message, a missing data or refinementData object fails with Kotlin's
            // default IllegalStateException text.
            checkNotNull(it.data?.refinementData)
        }
    }
}
