/*
 * Fetches the suggested search for the Android platform through SuggestedSearchQuery and returns
 * it as a Result. It uses the same execute, unauthorized, connectivity and null-check chain as the
 * other search APIs.
 */
package com.torsavex.android.listingsearch.api

import com.apollographql.apollo.ApolloClient
import com.torsavex.android.api.apollo.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.apollo.type.Platform
import connectivity.ConnectivityChecker
import app.graphql.operations.SuggestedSearchQuery

class SuggestedSearchApiImpl(
    private val apolloClient: ApolloClient
) : SuggestedSearchApi {

    override suspend fun getSuggestedSearch(): Result<SuggestedSearchQuery.SuggestedSearch> {
        // The platform is fixed, and the method takes no inputs, so every call sends an identical
        // query.
        val call = apolloClient.query(SuggestedSearchQuery(Platform.ANDROID))
        return runCatching {
            val result = call.execute()
            result.exception?.let { throw it }
            result.takeUnless { ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) } ?: throw UnauthorizedException()
        }.recoverCatching {
            // A missing connection is reported instead of the original failure
            throw if (!ConnectivityChecker.instance.isConnected()) InternetNotAvailableException() else it
        }.mapCatching {
            // The call fails with this message if either data or suggestedSearch is missing.
            checkNotNull(it.data?.suggestedSearch) { "suggested search cannot be null" }
        }
    }
}
