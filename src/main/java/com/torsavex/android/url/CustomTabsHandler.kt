package com.torsavex.android.url

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

/**
 * Interface for interacting with an optional custom tabs browser vendor
 */
interface CustomTabsHandler {
    /**
     * Returns the package name of a custom tabs capable browser, or `null` if none is installed
     */
    fun findCustomTabsPackage(activity: Activity): String?

    /**
     * Opens a custom tabs browser window to the provided url if able; [uri] is assumed to have been
     * checked for whether or not it is handled by a custom tab capable browser beforehand
     *
     * @param customTabsPackageName - package name of the browser to launch custom tabs
     * @param headers - headers to be passed to the browser
     * @param validateRelationship - whether to validate the "trust" of the [uri] with the browser
     */
    suspend fun launchCustomTabs(
        activity: Activity,
        customTabsPackageName: String,
        uri: Uri,
        headers: Bundle,
        validateRelationship: Boolean,
        customTabsIntentBuilder: (CustomTabsSession) -> CustomTabsIntent = { session ->
            CustomTabsIntent.Builder(
                session,
            ).setShowTitle(
                true,
            ).build()
        },
        bindService: (Activity, CustomTabsServiceConnection) -> Boolean = { activity, connection ->
            CustomTabsClient.bindCustomTabsService(activity, customTabsPackageName, connection)
        },
        customTabsSessionBuilder: (CustomTabsClient, CustomTabsCallback) -> CustomTabsSession? = { client, callback ->
            client.newSession(
                callback,
            )
        },
    )
}
