/*
 * Fetches the app update prompt from the GraphQL API, always from the network rather than the
 * normalized cache, and returns it as an UpdateApiInfo inside a Result. Errors pass through three
 * stages: execution errors, a connectivity check that can replace the error, and checks on the
 * returned fields. Each stage produces a failed Result rather than throwing.
 */
package com.torsavex.android.update

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.torsavex.android.api.apollo.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.apollo.MobileAppUpdatePromptQuery
import connectivity.ConnectivityChecker

class AppUpdateApiImpl(private val apolloClient: ApolloClient) : AppUpdateApi {
    override suspend fun getAppUpdateDetails(): Result<UpdateApiInfo> {
        val call = apolloClient.query(
            MobileAppUpdatePromptQuery(),
        ).fetchPolicy(FetchPolicy.NetworkOnly)
        // Unauthorized errors in the response are not treated as failures for this query
        val ignoreUnauthorized = true
        return runCatching {
            val response = call.execute()
            // An exception attached to the response is rethrown here so that runCatching turns it
            // into a failure.
            response.exception?.let { throw it }
            if (!ignoreUnauthorized && ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(response)) {
                throw UnauthorizedException()
            }
            response
        }.recoverCatching { error ->
            // Report missing connectivity instead of the underlying error
            throw if (!ConnectivityChecker.getInstance().isConnected()) InternetNotAvailableException() else error
        }.mapCatching { response ->
            val prompt = checkNotNull(
                value = response.data?.mobileAppUpdatePrompt,
            )
            // checkNotNull and requireNotNull throw inside mapCatching, so missing data or a
            // missing field gives a failed Result rather than a crash.
            val updateType = requireNotNull(
                value = prompt.updateType,
            )
            val promptCadenceInMinutes = requireNotNull(
                value = prompt.promptCadenceInMinutes,
            )
            val analyticsInfo = prompt.analyticsContext?.analyticsContextProperties

            // The cadence is converted to Int, while a missing analytics context only leaves
            // analyticsInfo null and does not fail the call.
            UpdateApiInfo(
                updateType = updateType,
                promptCadenceInMinutes = promptCadenceInMinutes.toInt(),
                analyticsInfo = analyticsInfo,
            )
        }
    }
}
