/*
 * Sends lead and identified-user mutations and fetches the user's leads through an Apollo client,
 * returning each outcome as a Result. All three methods share one path: execute, rethrow any
 * transport exception, then turn an UNAUTHORIZED error into UnauthorizedException. Any failure so
 * far becomes InternetNotAvailableException when the NetworkMonitor reports no connection. Each
 * method then maps the response to its own value. The monitor is looked up from the global Koin
 * context only on failure, so Koin must be started before a call can fail.
 */
package com.torsavex.android.leads.api

import app.graphql.input.LeadInput
import app.graphql.operations.FindOrCreateIdentifiedUserMutation
import app.graphql.operations.LeadMutation
import app.graphql.operations.UserLeadsQuery
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.torsavex.android.api.apollo.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.leads.model.ListingSummary
import com.torsavex.android.network.NetworkMonitor
import org.koin.core.context.GlobalContext

class LeadsApiImpl(
    private val apolloClient: ApolloClient,
) : LeadsApi {
    /**
     * Returns the new lead id. A missing id fails with IllegalStateException, and any other
     * failure whose message contains "email" becomes EmailNotValidException.
     */
    override suspend fun submit(input: LeadInput): Result<String> {
        return runCatching {
            val response =
                apolloClient
                    .mutation(LeadMutation(input))
                    .execute()
            response.exception?.let { throw it }
            // takeUnless yields null when the errors carry UNAUTHORIZED, so the elvis throws;
            // otherwise the response passes on unchanged, even with other GraphQL errors.
            response.takeUnless { ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) }
                ?: throw UnauthorizedException()
        }.recoverCatching { exception ->
            // Without a connection the failure is reported as missing internet
            throw if (!GlobalContext.get().get<NetworkMonitor>().isConnected) InternetNotAvailableException() else exception
        }.mapCatching { response ->
            response.data?.lead?.id ?: throw IllegalStateException("lead id data cannot be null")
        }.recoverCatching { exception ->
            when {
                // This check comes first so a connectivity failure is never reclassified by the
                // message check below.
                exception is InternetNotAvailableException -> throw exception
                exception.message?.contains("email") == true -> throw EmailNotValidException()
                else -> throw exception
            }
        }
    }

    override suspend fun findOrCreateIdentifiedUserForUnauthenticatedBuyer(email: Optional<String?>): Result<Unit> {
        return runCatching {
            val response =
                apolloClient
                    .mutation(FindOrCreateIdentifiedUserMutation(email))
                    .execute()
            response.exception?.let { throw it }
            response.takeUnless { ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) }
                ?: throw UnauthorizedException()
        }.recoverCatching { exception ->
            // Without a connection the failure is reported as missing internet
            throw if (!GlobalContext.get().get<NetworkMonitor>().isConnected) InternetNotAvailableException() else exception
        }.map { response ->
            if (!response.errors.isNullOrEmpty() || response.data == null) {
                // This returns from the whole function. Otherwise the lambda yields Unit, so
                // success requires no errors and non-null data.
                return Result.failure(IllegalStateException("Unable to successfully perform mutation"))
            }
        }
    }

    override suspend fun getUserLeads(): Result<List<ListingSummary>> {
        return runCatching {
            // NetworkOnly skips the normalized cache, so the list comes from the server.
            val response =
                apolloClient.query(UserLeadsQuery()).fetchPolicy(FetchPolicy.NetworkOnly)
                    .execute()
            response.exception?.let { throw it }
            response.takeUnless { ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) }
                ?: throw UnauthorizedException()
        }.recoverCatching { exception ->
            // Without a connection the failure is reported as missing internet
            throw if (!GlobalContext.get().get<NetworkMonitor>().isConnected) InternetNotAvailableException() else exception
        }.mapCatching { response ->
            (response.data?.userLeads ?: emptyList())
                .map {
                    // Each user lead is reduced to its leadProperties. Null userLeads gives an
                    // empty list rather than a failure.
                    it.leadProperties
                }
                .mapNotNull { lead ->
                    // Leads without a listing id are skipped
                    lead.listingId?.let { ListingSummary(listingId = it) }
                }
        }
    }
}
