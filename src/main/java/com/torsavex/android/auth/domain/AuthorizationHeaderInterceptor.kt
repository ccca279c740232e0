package com.torsavex.android.auth.domain

import com.torsavex.android.api.AuthorizationHeaderConstants
import okhttp3.Interceptor
import okhttp3.Response

// Interceptor that adds the Authorization header to the request before sending it to the server
data class AuthorizationHeaderInterceptor(var accessToken: String?) : Interceptor {

    /**
     * accessToken is read on every call, so reassigning it changes the header on later requests.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // Add the bearer token to the header when one is present
        return chain.proceed(
            with(chain.request().newBuilder()) {
                // A null, empty or blank token leaves the request unchanged, so no empty bearer
                // header is sent.
                if (!accessToken.orEmpty().isBlank()) {
                    header(
                        "Authorization",
                        AuthorizationHeaderConstants.bearerValue(accessToken ?: ""),
                    )
                }
                // build request
                build()
            },
        )
    }
}
