/*
 * Stamps each OkHttp request with headers for app version, platform, user time zone, locale, user
 * agent and device type, then passes it on. header() replaces any value already set under the same
 * name.
 */
package com.torsavex.android.api.interceptors

import kotlinx.datetime.TimeZone
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class DeviceHeaderInterceptor(
    private val deviceType: String,
    private val appVersionName: String,
    private val timeZoneProvider: () -> String = { defaultTimeZoneId() },
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain
            .proceed(
                chain
                    .request()
                    .newBuilder()
                    .header("x-cars-app-version", appVersionName)
                    .header("x-cars-platform", "android-app")
                    .header("x-user-timezone", timeZoneProvider())
                    .header("Accept-Language", Locale.getDefault().toLanguageTag())
                    .header("User-Agent", System.getProperty("http.agent") ?: "")
                    .header("device-type", deviceType)
                    .build(),
            )

    companion object {
        fun defaultTimeZoneId(): String = TimeZone.currentSystemDefault().toString()
    }
}
