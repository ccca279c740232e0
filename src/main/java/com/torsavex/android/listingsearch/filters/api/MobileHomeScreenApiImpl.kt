/*
 * Runs two GraphQL queries through the shared Apollo client, always from the network, and wraps
 * each outcome in a Result. Both methods follow the same chain: execute the call, rethrow any
 * transport exception or unauthorized error, and replace the failure with a connectivity exception
 * when offline. Then each maps the response. The zip lookup falls back to a fixed zip on any
 * error, so it reports success. The home screen call passes its data to the injected parser and
 * logs failures before returning them.
 */
package com.torsavex.android.listingsearch.filters.api

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.torsavex.android.api.apollo.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.api.exception.unhandledResponseException
import com.torsavex.android.apollo.MobileHomeScreenQuery
import com.torsavex.android.apollo.ZipFromIpQuery
import com.torsavex.android.connectivity.connectivity
import com.torsavex.android.listingsearch.model.MobileHomeScreenModel
import com.torsavex.android.log.CarsLogger

class MobileHomeScreenApiImpl(val apolloClient: ApolloClient, val mobileHomeScreenModelParser: MobileHomeScreenModelParser) :
    MobileHomeScreenApi {
    override suspend fun getZipFromIp(): Result<String> {
        val call = apolloClient
            .query(ZipFromIpQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
        return runCatching {
            val response = call.execute()
            response.exception?.let { throw it }
            // An unauthorized error in the GraphQL errors becomes a failure even though the call
            // itself raised no exception.
            if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(response)) {
                throw UnauthorizedException()
            }
            return@runCatching response
        }.recoverCatching {
            // Any failure while offline is reported as missing connectivity
            throw if (!connectivity().isConnected())
                InternetNotAvailableException()
            else it
        }.mapCatching {
            // A response with no data or no zip field yields the fallback zip rather than a
            // failure.
            it.data?.zipCodeFromIp?.zipCode ?: "60606"
        }.recoverCatching {
            CarsLogger.d("Unable to get zip from IP", it)
            "60606"
        }
    }

    override suspend fun getMobileHomeScreen(
        filters: List<String>,
        resetFilter: Boolean?
    ): Result<MobileHomeScreenModel> {
        val call = apolloClient
            .query(MobileHomeScreenQuery(filters, Optional.presentIfNotNull(resetFilter)))
            .fetchPolicy(FetchPolicy.NetworkOnly)
        return runCatching {
            val response = call.execute()

            response.exception?.let { throw it }
            if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(response)) {
                throw UnauthorizedException()
            }
            return@runCatching response
        }.recoverCatching {
            // Any failure while offline is reported as missing connectivity
            throw if (!connectivity().isConnected()) InternetNotAvailableException() else it
        }.mapCatching { response ->
            val mobileHomeScreen = response.data?.mobileHomeScreen ?: throw unhandledResponseException(response)
            // getOrThrow rethrows a parser failure so that mapCatching records it as this Result's
            // failure.
            mobileHomeScreenModelParser.parse(mobileHomeScreen).getOrThrow()
        }.onFailure {
            CarsLogger.d("Unable to get Carson filter UI", it)
        }
    }
}
