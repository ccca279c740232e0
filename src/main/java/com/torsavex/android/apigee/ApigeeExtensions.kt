@file:JvmName("ApigeeExtensionsKt")

package com.torsavex.android.apigee

import android.net.Uri
import com.torsavex.android.environment.Environment
import com.torsavex.android.environment.EnvironmentManager
import org.koin.core.context.GlobalContext

/**
 * Starts a REST URL at the API host of the app's configured Environment (the same setting the
 * GraphQL client reads), so a local environment sends the REST calls to the local back-end too.
 */
fun EnvironmentManager.apigeeUriBuilder(): Uri.Builder =
    Uri.parse(GlobalContext.get().get<Environment>().api).buildUpon()

/**
 * The query parameters apigeeUriBuilder() already puts on every URL.
 */
fun EnvironmentManager.apigeeUriBuilderParameterNames(): Set<String> =
    apigeeUriBuilder().build().queryParameterNames

/**
 * Starts a URL on the web site of the configured Environment.
 */
fun EnvironmentManager.responsiveUriBuilder(): Uri.Builder =
    Uri.parse(GlobalContext.get().get<Environment>().www).buildUpon()
