/*
 * Wraps the response from the receiver's g() in a Result. Unless ignoreUnauthorized is true, a
 * response whose errors contain ApolloErrorMessage.UNAUTHORIZED becomes UnauthorizedException, and
 * any failure becomes InternetNotAvailableException when deviceConnectivity reports no internet.
 */
package com.torsavex.android.api.apollo

import com.apollographql.apollo3.a_2
import com.apollographql.apollo3.api.g_2
import com.apollographql.apollo3.api.o0_2
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.connectivity.deviceConnectivity

suspend inline fun <Data : o0_2.a_2> a_2<Data>.result(
    ignoreUnauthorized: Boolean = false
): Result<g_2<Data>> {
    return runCatching {
        val response = g()
        if (ignoreUnauthorized)
            response
        else
            response.takeIf { !ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) } ?: throw UnauthorizedException()
    }.recoverCatching { exception ->
        throw if (!deviceConnectivity.hasInternet()) {
            InternetNotAvailableException()
        } else {
            exception
        }
    }
}
