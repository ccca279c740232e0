package com.torsavex.android.api

import b4.a
import com.apollographql.apollo3.b_2
import com.apollographql.apollo3.cache.normalized.api.h_2
import com.apollographql.apollo3.cache.normalized.d
import com.torsavex.android.api.interceptors.ApiKeyHeaderInterceptor
import com.torsavex.android.api.interceptors.AppIdentityHeaderInterceptor
import com.torsavex.android.api.interceptors.AuthorizationInterceptor
import com.torsavex.android.api.interceptors.TelemetryInterceptor
import com.torsavex.android.connectivity.DeviceConnectivity
import com.torsavex.android.connectivity.deviceConnectivity
import com.torsavex.android.environment.Environment
import com.torsavex.android.listingsearch.deeplink.api.ListingSearchDeepLinkApi
import com.torsavex.android.listingsearch.deeplink.api.ListingSearchDeepLinkApiImpl
import com.torsavex.android.listingsearch.filters.api.CriteriaApi
import com.torsavex.android.listingsearch.filters.api.CriteriaApiImpl
import com.torsavex.android.listingsearch.filters.api.ListingSearchFilterModelParserImpl
import com.torsavex.android.messagecenter.MessageCenterApi
import com.torsavex.android.messagecenter.MessageCenterApiImpl
import com.torsavex.android.messagecenter.MessageCenterParserImpl
import com.torsavex.android.telemetry.Telemetry

import java.util.concurrent.TimeUnit

import okhttp3.CertificatePinner
import okhttp3.x_2

/**
 * All three delegated APIs share this one apolloClient instance, so they use the same cache and
 * interceptors.
 */
class CarsApiImpl(
    val okHttpClient: x_2,
    val apolloClient: b_2,
    val connectivity: DeviceConnectivity? = null
) : CarsApi,
    MessageCenterApi by MessageCenterApiImpl(
        apolloClient = apolloClient,
        parser = MessageCenterParserImpl()
    ),
    CriteriaApi by CriteriaApiImpl(
        apolloClient = apolloClient,
        parser = ListingSearchFilterModelParserImpl()
    ), ListingSearchDeepLinkApi by ListingSearchDeepLinkApiImpl(apolloClient = apolloClient) {

    init {
        // Registers the connectivity globally when one is given
        connectivity?.let {
            // result() in the apollo package reads this global after a failed request to decide
            // whether to report that the internet is unavailable.
            deviceConnectivity = it
        }
    }

    /**
     * Builds the GraphQL client on top of the given HTTP client, adding the telemetry interceptor
     * before the authorization one. The cache figures work out as 10485760 = 10 × 1024 × 1024
     * bytes and 7200000 ms = 2 × 60 × 60 × 1000.
     */
    constructor(
        environment: Environment,
        bearerTokenHandler: BearerTokenHandler,
        telemetry: Telemetry,
        okHttpClient: x_2,
        deviceConnectivity: DeviceConnectivity
    ) : this(okHttpClient,
        b_2.a_2()
            .n(environment.graphQL)
            // In-memory normalized cache: 10 MB, entries expire after 2 hours
            .d(h_2(10485760, 7200000L))
            .a(okHttpClient)
            .e(TelemetryInterceptor(telemetry))
            .b(AuthorizationInterceptor(bearerTokenHandler))
            .f(),
        deviceConnectivity
    )

    /**
     * Builds its own HTTP client: every request gets the API key and app identity headers, and
     * each timeout defaults to 30 seconds. Passing a certificatePinner replaces the default pin
     * entirely rather than adding to it.
     */
    constructor(
        environment: Environment,
        apiKey: String,
        appVersionName: String,
        bearerTokenHandler: BearerTokenHandler,
        telemetry: Telemetry,
        deviceConnectivity: DeviceConnectivity,
        certificatePinner: CertificatePinner = CertificatePinner.a_2()
            .a("*.autolistings.example", "sha256/cGuxAXyFXFkWm61cF4HPWX8S0srS9j0aSqN0k4AP+4A=")
            .b(),
        connectTimeoutSeconds: Long = 30,
        writeTimeoutSeconds: Long = 30,
        readTimeoutSeconds: Long = 30
    ) : this(
        environment,
        bearerTokenHandler,
        telemetry,
        x_2.a_2()
            .a(ApiKeyHeaderInterceptor(apiKey))
            .a(AppIdentityHeaderInterceptor(appVersionName))
            .c(certificatePinner)
            .d(connectTimeoutSeconds, TimeUnit.SECONDS)
            .L(writeTimeoutSeconds, TimeUnit.SECONDS)
            .K(readTimeoutSeconds, TimeUnit.SECONDS)
            .b(),
        deviceConnectivity
    )
}
