/*
 * Attaches a bearer token to Apollo HTTP requests. It inspects the reply's JSON "errors" array
 * and, on an unauthorized match, obtains a new token and resends. Both the Apollo and Apollo 3
 * entry points hand the shared authorized function two lambdas: one sends with a given token, and
 * the other exposes a response's body. The one mutex serves both entry points, so concurrent
 * failing requests cause a single refresh.
 */
package com.torsavex.android.api.interceptors

import auth.AuthTokenProvider
import auth.BearerAuth
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.torsavex.android.api.apollo.ApolloErrorMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.logging.Logger
import okio.BufferedSource
import com.apollographql.apollo3.api.http.HttpRequest as HttpRequest3
import com.apollographql.apollo3.network.http.HttpInterceptor as HttpInterceptor3
import com.apollographql.apollo3.network.http.HttpInterceptorChain as HttpInterceptorChain3

/**
 * Sends the current bearer token and retries the request at most once when the reply carries an
 * "unauthorized" error. [apollo3] runs the same step for the Apollo 3 client.
 */
class AuthorizationInterceptor(
    private val bearerTokenHandler: AuthTokenProvider,
    private val gson: Gson = Gson(),
) : HttpInterceptor {
    private val mutex = Mutex()

    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse =
        authorized({ chain.proceed(request.withAuthorization(it)) }) { it.body }

    /** This interceptor's step as an Apollo 3 interceptor. */
    val apollo3 = object : HttpInterceptor3 {
        override suspend fun intercept(request: HttpRequest3, chain: HttpInterceptorChain3) = authorized({ token ->
            chain.proceed(token?.let { request.newBuilder().addHeader("Authorization", BearerAuth.format(it)).build() } ?: request)
        }) { it.body }
    }

    /** Sends with the current token through [proceed]; [body] gives a response's body. */
    private suspend fun <R> authorized(proceed: suspend (String?) -> R, body: (R) -> BufferedSource?): R {
        // Kept so that, after a failure, it can be compared with the provider's current token.
        val usedToken = bearerTokenHandler.token()
        val response = proceed(usedToken)
        // peek reads without consuming the body, so the returned response stays readable. Any read
        // or parse failure gives null, and the response is returned as is.
        val json = runCatching { body(response)?.peek()?.readUtf8()?.let { gson.fromJson(it, JsonObject::class.java) } }.getOrNull()
        val unauthorized = runCatching { json?.getAsJsonArray("errors") }.getOrNull()?.let {
            ApolloErrorMessage.UNAUTHORIZED.isPresentInJsonArray(it)
        } ?: false
        // If no token was sent there is nothing to refresh, so even an unauthorized reply is
        // returned.
        if (usedToken == null || !unauthorized) return response

        val newToken = mutex.withLock {
            val current = bearerTokenHandler.token()
            // Another caller refreshed while this one waited. For example, token A was sent and
            // the provider now returns B, so B is reused without a second refresh.
            if (current != usedToken) {
                current
            } else {
                Logger.instance.warn("Requesting token refresh")
                val refreshed = bearerTokenHandler.refreshToken()
                Logger.instance.warn(if (refreshed != null) "Token refreshed" else "Token refresh failed")
                refreshed
            }
        }
        // The first response is discarded. The retry's result is returned whatever it holds, so
        // there is no loop.
        body(response)?.close()
        // If the refresh returned null, the retry goes out without an Authorization header.
        return proceed(newToken)
    }

    private fun HttpRequest.withAuthorization(token: String?): HttpRequest = token?.let {
        newBuilder().addHeader("Authorization", BearerAuth.format(it)).build()
    } ?: this
}
