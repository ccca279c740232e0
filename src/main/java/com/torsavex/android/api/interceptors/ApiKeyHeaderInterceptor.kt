/*
 * Attaches the configured API key as the x-api-key header on every outgoing OkHttp request,
 * replacing any existing value, then continues the chain.
 */
package com.torsavex.android.api.interceptors

import okhttp3.Interceptor
import okhttp3.Response

internal class ApiKeyHeaderInterceptor(private val apiKey: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .header(X_API_KEY, apiKey)
                .build()
        )
    }

    companion object {
        private const val X_API_KEY = "x-api-key"
    }
}
