/*
 * Looks up a location for a ZIP code through ZipCodeQuery and returns it as a Result. An inner
 * chain executes the query, maps unauthorized and offline failures, and turns a missing location
 * into a not-found error when the server says so. A final recovery relabels the remaining failures
 * as entry errors for input that is not five characters long. getOrThrow rethrows the inner
 * failure so the outer runCatching captures it, together with any error from building the query.
 */
package com.torsavex.android.listingsearch.api

import com.apollographql.apollo.ApolloClient
import com.torsavex.android.api.apollo.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.listingsearch.domain.ZIPCodeEntryException
import com.torsavex.android.listingsearch.domain.ZIPCodeNotFoundException
import connectivity.ConnectivityChecker
import app.graphql.operations.ZipCodeQuery

class SearchLocationApiImpl(
    private val apolloClient: ApolloClient
) : SearchLocationApi {

    override suspend fun getSearchLocation(zipCode: String): Result<ZipCodeQuery.Location> {
        return runCatching {
            val call = apolloClient.query(ZipCodeQuery(zipCode))
            runCatching {
                val result = call.execute()
                result.exception?.let { throw it }
                result.takeUnless { ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) } ?: throw UnauthorizedException()
            }.recoverCatching {
                // A missing connection is reported instead of the original failure
                throw if (!ConnectivityChecker.instance.isConnected()) InternetNotAvailableException() else it
            }.mapCatching { result ->
                result.data?.location ?: throw if (ApolloErrorMessage.NO_RESULTS_FOR_ZIP_CODE.isPresentInErrors(result))
                    ZIPCodeNotFoundException(zipCode) else IllegalStateException("location cannot be null")
            }.recoverCatching {
                // Failures for input that is not five characters long are reported as an entry error
                if (it is InternetNotAvailableException) throw it
                // For example, "1234" failing with ZIPCodeNotFoundException is reported as
                // ZIPCodeEntryException, while "12345" keeps its original failure. The check
                // counts characters, not digits.
                if (zipCode.length != 5) throw ZIPCodeEntryException()
                throw it
            }.getOrThrow()
        }
    }

    companion object
}
