/*
 * Sets the given API key as the "x-api-key" header on each outgoing OkHttp request, replacing any
 * value already under that name.
 */
package com.torsavex.android.api.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyInterceptor(private val apiKey: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request()
                .newBuilder()
                .header("x-api-key", apiKey)
                .build(),
        )
    }
}
