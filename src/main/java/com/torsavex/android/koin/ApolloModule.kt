package com.torsavex.android.koin

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.torsavex.android.api.interceptors.AuthorizationInterceptor
import com.torsavex.android.api.interceptors.DataDogTracingInterceptor
import com.torsavex.android.api.interceptors.CommonHeaderInterceptor
import com.torsavex.android.api.interceptors.TelemetryInterceptor
import com.torsavex.android.environment.Environment
import com.torsavex.android.ext.getDeviceType
import okhttp3.OkHttpClient
import com.apollographql.apollo3.network.okHttpClient as okHttpClient3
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
    single { AuthorizationInterceptor(get()) }
    single {
        ApolloClient.Builder()
            .serverUrl(get<Environment>().graphQL)
            .okHttpClient(get())
            .addHttpInterceptor(get<AuthorizationInterceptor>())
            .addInterceptor(TelemetryInterceptor(get()))
            .addInterceptor(DataDogTracingInterceptor())
            .build()
    }
    // The Apollo 3 client of the APIs still written against Apollo 3: same URL and HTTP client, and
    // the signed-in user's bearer token and its refresh, through the Apollo 4 client's interceptor.
    single {
        com.apollographql.apollo3.ApolloClient.Builder()
            .serverUrl(get<Environment>().graphQL)
            .okHttpClient3(get())
            .addHttpInterceptor(get<AuthorizationInterceptor>().apollo3)
            .build()
    }
}
