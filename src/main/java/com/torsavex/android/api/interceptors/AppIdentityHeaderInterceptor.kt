package com.torsavex.android.api.interceptors

import kotlinx.datetime.TimeZone
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds app identity headers (app version, platform and user timezone) to each request.
 *
 * @param [appVersionName] The value to go into the "x-cars-app-version" header
 * @param [timeZoneProvider] Injectable timezone provider (defaults to current system timezone)
 */
internal class AppIdentityHeaderInterceptor(
    private val appVersionName: String,
    private val timeZoneProvider: () -> String = { TimeZone.currentSystemDefault().toString() }
) : Interceptor {

    // The timezone provider is invoked on every request, so a change to the device timezone shows
    // up on the next call.
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces existing values, so each of these three headers carries exactly one
        // value.
        val compositeRequest = chain.request().newBuilder()
            .header(X_CARS_APP_VERSION, appVersionName)
            .header(X_CARS_PLATFORM, ANDROID_APP)
            .header(X_USER_TIMEZONE, timeZoneProvider.invoke())
            .build()

        return chain.proceed(compositeRequest)
    }

    companion object {
        private const val X_CARS_APP_VERSION = "x-cars-app-version"
        private const val X_CARS_PLATFORM = "x-cars-platform"
        private const val X_USER_TIMEZONE = "x-user-timezone"
        private const val ANDROID_APP = "android-app"
    }
}
