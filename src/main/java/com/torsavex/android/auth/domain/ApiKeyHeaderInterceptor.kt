package com.torsavex.android.auth.domain

import okhttp3.Interceptor
import okhttp3.Response

/** Adds the API key header to each request */
class ApiKeyHeaderInterceptor(private val apiKey: String) : Interceptor {
    /**
     * header() replaces any earlier x-api-key value, so each request carries exactly one key.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // Add the API key to the header
        return chain.proceed(
            chain.request().newBuilder()
                .header(X_API_KEY, apiKey)
                .build(),
        )
    }

    companion object {
        private const val X_API_KEY = "x-api-key"
    }
}
