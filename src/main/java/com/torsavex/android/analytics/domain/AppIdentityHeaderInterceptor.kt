/*
 * Adds two fixed identity headers to each request passing through this OkHttp interceptor: an app
 * version string and a platform tag.
 */
package com.torsavex.android.analytics.domain

import okhttp3.Interceptor
import okhttp3.Response

class AppIdentityHeaderInterceptor : Interceptor {

    /**
     * addHeader appends rather than replaces, so a request that already carries either header name
     * leaves with two values for it.
     */
    override fun intercept(chain: Interceptor.Chain): Response = with(chain.request()) {
        chain.proceed(
            newBuilder()
                .addHeader(
                    X_CARS_APP_VERSION,
                    "9.27.0"
                )
                .addHeader(
                    X_CARS_PLATFORM,
                    ANDROID_APP
                )
                .build()
        )
    }

    companion object {
        private const val X_CARS_PLATFORM = "x-cars-platform"
        private const val ANDROID_APP = "android-app"
        private const val X_CARS_APP_VERSION = "x-cars-app-version"
    }
}
