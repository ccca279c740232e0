package com.torsavex.android.koin

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.torsavex.android.api.interceptors.AuthorizationInterceptor
import com.torsavex.android.api.interceptors.CommonHeaderInterceptor
import com.torsavex.android.api.interceptors.TelemetryInterceptor
import com.torsavex.android.environment.Environment
import com.torsavex.android.ext.getDeviceType
import okhttp3.OkHttpClient
import com.apollographql.apollo3.network.okHttpClient as okHttpClient3
import com.apollographql.apollo3.api.http.HttpRequest as HttpRequest3
import com.apollographql.apollo3.network.http.HttpInterceptor as HttpInterceptor3
import com.apollographql.apollo3.network.http.HttpInterceptorChain as HttpInterceptorChain3
import auth.AuthTokenProvider
import auth.BearerAuth
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The GraphQL client the *ApiImpl classes take: the Environment's GraphQL URL, the app's headers,
 * bearer authorization, telemetry and tracing.
 */
val apolloModule = module {
    single {
        OkHttpClient.Builder()
            .addInterceptor(
                CommonHeaderInterceptor(
                    deviceType = androidContext().getDeviceType(),
                    appVersionName = "9.39.2",
                    tripIdMediator = get(),
                ),
            )
            .build()
    }
    single {
        ApolloClient.Builder()
            .serverUrl(get<Environment>().graphQL)
            .okHttpClient(get())
            .addHttpInterceptor(AuthorizationInterceptor(get()))
            .addInterceptor(TelemetryInterceptor(get()))
            .build()
    }
    // The Apollo 3 client of the APIs still written against Apollo 3: same URL and HTTP client, and
    // the signed-in user's bearer token like the Apollo 4 client.
    single {
        val tokens = get<AuthTokenProvider>()
        com.apollographql.apollo3.ApolloClient.Builder()
            .serverUrl(get<Environment>().graphQL)
            .okHttpClient3(get())
            .addHttpInterceptor(object : HttpInterceptor3 {
                override suspend fun intercept(request: HttpRequest3, chain: HttpInterceptorChain3) =
                    chain.proceed(tokens.token()?.let { request.newBuilder().addHeader("Authorization", BearerAuth.format(it)).build() } ?: request)
            })
            .build()
    }
}
