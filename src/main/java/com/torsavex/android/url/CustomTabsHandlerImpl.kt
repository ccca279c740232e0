/*
 * Finds a browser that supports custom tabs and opens a URL in it through a bound custom tabs
 * service. launchCustomTabs suspends until a chain of callbacks ends. Binding delivers a client,
 * the client creates a session, and the URL is launched either at once or after the browser
 * reports a successful relationship validation. Each failure or launch inside the connection
 * callback unbinds the service before resuming, and cancellation while suspended unbinds too.
 * findCustomTabsPackage is the separate lookup that supplies the package name to bind to.
 */
package com.torsavex.android.url

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import com.torsavex.android.log.CarsLogger
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CustomTabsHandlerImpl : CustomTabsHandler {

    override suspend fun launchCustomTabs(
        activity: Activity,
        customTabsPackageName: String,
        uri: Uri,
        headers: Bundle,
        validateRelationship: Boolean,
        customTabsIntentBuilder: (CustomTabsSession) -> CustomTabsIntent,
        bindService: (Activity, CustomTabsServiceConnection) -> Boolean,
        customTabsSessionBuilder: (CustomTabsClient, CustomTabsCallback) -> CustomTabsSession?,
    ): Unit = suspendCancellableCoroutine { continuation ->
        lateinit var connection: CustomTabsServiceConnection

        // The lambda reads connection only when it is called, so the lateinit var just has to be
        // assigned before the first unbind. Errors here, including the IllegalArgumentException
        // Android throws for a connection that is not bound, are logged and swallowed so that
        // cleanup never fails the caller.
        val unbindService: () -> Unit = {
            try {
                activity.unbindService(connection)
            } catch (e: IllegalArgumentException) {
                CarsLogger.e("Tried to unbind a service that wasn't bound", e)
            } catch (e: Exception) {
                CarsLogger.e("Failed to unbind from custom tabs service", e)
            }
        }

        connection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                // Shared by launchUrl and the validation callback, this stays null until the
                // session builder returns and is cleared again once an attempt ends.
                var session: CustomTabsSession? = null

                // Builds the intent from the current session, adds the headers Bundle as an extra
                // the browser can read, and launches. Whatever the outcome, it then clears the
                // session and unbinds, and returns the Result for the caller to forward to the
                // continuation.
                fun launchUrl(): Result<Unit> = runCatching {
                    val customTabsIntent = customTabsIntentBuilder(
                        requireNotNull(session),
                    ).apply {
                        intent.putExtra("com.android.browser.headers", headers)
                    }
                    CarsLogger.d("Launching url in custom tabs: $uri")
                    customTabsIntent.launchUrl(activity, uri)
                }.also {
                    if (it.isSuccess) {
                        CarsLogger.d("Launched url in custom tabs successfully")
                    }
                    it.exceptionOrNull()?.let { error -> CarsLogger.e("Failed to launch url in custom tabs", error) }
                    session = null
                    unbindService()
                }

                val callback = object : CustomTabsCallback() {
                    // The browser calls this after validateRelationship. A false result fails the
                    // coroutine with InvalidCustomTabsOriginException, which carries the rejected
                    // origin; a true result launches the URL.
                    override fun onRelationshipValidationResult(
                        relation: Int,
                        requestedOrigin: Uri,
                        result: Boolean,
                        extras: Bundle?,
                    ) {
                        CarsLogger.d("Relationship validation result: $result for $requestedOrigin")
                        if (!result) {
                            session = null
                            unbindService()
                            continuation.resumeWithException(
                                InvalidCustomTabsOriginException(
                                    requestedOrigin,
                                ),
                            )
                            return
                        }
                        // A successful launch resumes with Unit and a failed launch resumes with
                        // its error, so this path resumes the continuation exactly once.
                        launchUrl().also {
                            if (it.isSuccess) {
                                continuation.resume(Unit)
                            }
                            it.exceptionOrNull()?.let { error -> continuation.resumeWithException(error) }
                        }
                    }
                }
                session = customTabsSessionBuilder(client, callback)

                // No session could be created, so the service is unbound and the coroutine fails
                // with a NullPointerException.
                if (session == null) {
                    CarsLogger.d("Custom tabs session is null, returning early")
                    unbindService()
                    continuation.resumeWithException(NullPointerException("Unable to create custom tabs session"))
                    return
                }

                CarsLogger.d("Warming up custom tabs")
                // Asks the browser process to warm up ahead of the launch.
                client.warmup(0)

                // With validation, the continuation is resumed later from
                // onRelationshipValidationResult; without it, the continuation is resumed right
                // here inside the service-connected callback.
                if (validateRelationship) {
                    CarsLogger.d("Validating relationship with $uri")
                    // The url is launched once a successful validation result arrives in the callback
                    session?.validateRelationship(
                        1,
                        uri,
                        null,
                    )
                } else {
                    CarsLogger.d("Validated relationship not required, launching url")
                    launchUrl().also {
                        if (it.isSuccess) {
                            continuation.resume(Unit)
                        }
                        it.exceptionOrNull()?.let { error -> continuation.resumeWithException(error) }
                    }
                }
            }

            override fun onServiceDisconnected(name: ComponentName) {
                // No action needed when the service disconnects
            }
        }

        CarsLogger.d("Attempting to bind custom tabs service with package name: $customTabsPackageName")

        // Unbinding on cancellation is registered only after bindService returns without throwing.
        // A thrown exception instead fails the coroutine directly, and nothing is unbound.
        try {
            bindService(activity, connection)
            continuation.invokeOnCancellation {
                unbindService()
            }
        } catch (e: Exception) {
            CarsLogger.e("Failed to bind to custom tabs service", e)
            continuation.resumeWithException(e)
        }
    }

    /**
     * @return Package name for a custom tabs browser. Returns `null` if no custom
     * tab browsers were found to be available on the phone.
     */
    override fun findCustomTabsPackage(activity: Activity): String? {
        // A fixed https URL builds a generic VIEW intent, which is used only to list the apps that
        // can open web links.
        val uri = Uri.parse("https://www.listings.example")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val packageManager = activity.packageManager

        // Get all apps that can handle VIEW intents.
        val resolvedActivityList = packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_ALL,
        )

        // This collects the package name of every VIEW handler found; choosing one that supports
        // custom tabs is left to CustomTabsClient.getPackageName below.
        val packagesSupportingCustomTabs = resolvedActivityList.mapNotNull {
            it.activityInfo.packageName
        }
        // An empty list short-circuits to null without checking for custom tabs support.
        val customTabsPackageName = if (packagesSupportingCustomTabs.isEmpty()) {
            CarsLogger.d("No browsers supporting custom tabs were found")
            null
        } else {
            // Passing false for ignoreDefault lets getPackageName prefer the user's default
            // handler when it supports custom tabs. It returns null when none of the candidates
            // does.
            CustomTabsClient.getPackageName(
                activity,
                packagesSupportingCustomTabs,
                false,
            )
        }
        CarsLogger.d("Using custom tabs implementation: $customTabsPackageName")
        return customTabsPackageName
    }
}
