/*
 * Executes an Apollo call and returns its outcome as a Result with specific exception types.
 */
package com.torsavex.android.apollo.domain

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Operation
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.network.isOnline

suspend fun <Data : Operation.Data> ApolloCall<Data>.result() = try {
    execute().also {
        runCatching {
            // An "unauthorized" error inside an otherwise successful response becomes an
            // UnauthorizedException failure.
            if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it)) throw UnauthorizedException()
        }.getOrThrow()
    }.let { Result.success(it) }
} catch (e: Throwable) {
    // Any failure, including the unauthorized one, becomes InternetNotAvailableException if the
    // device is offline.
    Result.failure(e)
}.recoverCatching { e ->
    // A failure while offline is reported as missing internet
    throw if (!isOnline()) InternetNotAvailableException() else e
}
