/*
 * Stamps every outgoing OkHttp request with app, platform, time zone, language, user agent, device
 * and trip headers before passing it down the chain.
 */
package com.torsavex.android.api.interceptors

import kotlinx.datetime.TimeZone
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class CommonHeaderInterceptor(
    private val deviceType: String,
    private val appVersionName: String,
    private val timeZoneProvider: () -> String = { currentTimeZoneId() },
    private val tripIdMediator: TripIdMediator,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Time zone, locale and trip id are read on each request, so changes apply without
        // rebuilding the client; a null agent or trip id is sent as an empty value.
        val request = chain.request().newBuilder()
            .addHeader("x-cars-app-version", appVersionName)
            .addHeader("x-cars-platform", "android-app")
            .addHeader("x-user-timezone", timeZoneProvider())
            .addHeader("Accept-Language", Locale.getDefault().toLanguageTag())
            .addHeader("User-Agent", System.getProperty("http.agent") ?: "")
            .addHeader("device-type", deviceType)
            .addHeader("x-cars-trip-id", tripIdMediator.getTripId() ?: "")
            .build()

        return chain.proceed(request)
    }

    companion object {
        /**
         * Default provider, yielding the system time zone's ID.
         */
        private fun currentTimeZoneId(): String = TimeZone.currentSystemDefault().toString()
    }
}
