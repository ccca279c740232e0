/*
 * Opens external links: URIs that the qualifier marks as cars-hosted go to a Custom Tab with extra
 * headers, and all others go to a plain ACTION_VIEW intent. Every public overload forwards to
 * attemptToView(Context, Uri, Map), which runs launchActionViewIntentResult in a coroutine on the
 * injected scope. For cars hosts, handleUriWithCustomTabs binds the Custom Tabs service and
 * suspends until SessionConnection hands back a session. It then either launches at once or waits
 * for relationship validation, adding the Authorization header only after that check passes. If
 * the Custom Tabs path fails, the Authorization header is removed and the link falls back to a
 * view intent.
 */
package com.torsavex.android.url

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.widget.Toast
import app.logging.Logger
import com.torsavex.android.DebugFlags
import com.torsavex.android.analytics.CarsHostUriManager
import com.torsavex.android.api.AuthorizationHeaderConstants
import com.torsavex.android.data.UrlData
import com.torsavex.android.environment.CarsHostQualifier
import com.torsavex.android.ext.startActivitySafely
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import auth.AuthTokenProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExternalUrlHandlerImpl(
    private val carsHostQualifier: CarsHostQualifier,
    private val carsHostUriManager: CarsHostUriManager,
    private val bearerTokenHandler: AuthTokenProvider,
    private val sharedPreferences: SharedPreferences,
    coroutineScope: CoroutineScope,
) : UrlViewer, ExternalUrlHandler, CoroutineScope by coroutineScope {

    /**
     * The work runs on the injected scope, so binding the Custom Tabs service never blocks the
     * caller. A failed Result shows a short Toast. Exceptions thrown outside a Result are caught
     * and dropped without any message.
     */
    override fun attemptToView(context: Context, uri: Uri, extraCarsHostParams: Map<String, String>) {
        launch {
            runCatching {
                launchActionViewIntentResult(context, uri, extraCarsHostParams).onFailure {
                    Toast.makeText(context, "Unable to view url", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun attemptToViewUrl(context: Context?, url: String, extraCarsHostParams: Map<String, String>) {
        // A null context ends the call with no feedback, because no Toast can be shown without
        // one.
        context ?: return
        // This catches only Uri.parse errors and errors from launching the coroutine. Failures
        // while viewing are reported inside the coroutine.
        runCatching {
            attemptToView(context, Uri.parse(url), extraCarsHostParams)
        }.onFailure {
            Toast.makeText(context, "Unable to parse url", Toast.LENGTH_SHORT).show()
        }
    }

    override fun attemptToViewRequest(context: Context?, urilData: UrlData) {
        attemptToViewUrl(context, urilData.url, urilData.carsDomainAdditionalUrlParams)
    }

    /**
     * Both this overload and the next one lead into attemptToViewUrl, so every entry point ends in
     * the same coroutine.
     */
    override fun attemptToView(context: Context, urilData: UrlData) = attemptToViewRequest(context, urilData)

    override fun attemptToView(context: Context, url: String, extraCarsHostParams: Map<String, String>) =
        attemptToViewUrl(context, url, extraCarsHostParams)

    private suspend fun launchActionViewIntentResult(
        context: Context?,
        uri: Uri,
        extraCarsHostParams: Map<String, String>,
        customTabIntentProvider: (session: CustomTabsSession) -> CustomTabsIntent = {
            CustomTabsIntent.Builder(it)
                .setShowTitle(true)
                .build()
        },
    ): Result<Unit> {
        // Parameters are added before the host check, so both branches open the augmented URI. The
        // cars-host checks still look at the uri as it was passed in.
        val uriWithTrackingParams = carsHostUriManager.conditionallyAddCarsHostParams(
            uri = uri,
            extraParams = extraCarsHostParams,
        )

        // Non-cars hosts get this Bundle empty. For cars hosts, the callback later adds the token
        // to this same Bundle.
        val extraHeaders = Bundle()
        if (!carsHostQualifier.isCarsHosted(uri)) {
            return launchViewIntent(context, uriWithTrackingParams, extraHeaders)
        }

        addBetaHeaders(
            headers = extraHeaders,
        )

        // Any failure is logged and the Authorization header is removed. The link then opens in a
        // view intent. getOrThrow turns a failed fallback into a failed Result, which
        // attemptToView reports with a Toast.
        return handleUriWithCustomTabs(
            context = context,
            uri = uriWithTrackingParams,
            extraHeaders = extraHeaders,
            customTabIntentProvider = customTabIntentProvider,
        ).recoverCatching {
            Logger.instance.error("Custom tabs failed to handle: $uri", it)
            removeAuthorization(extraHeaders)
            launchViewIntent(
                context = context,
                uri = uriWithTrackingParams,
                extraHeaders = extraHeaders,
            ).getOrThrow()
        }
    }

    /**
     * The Result succeeds once the tab is launched or validation is requested. The later outcome
     * of validation is handled only in the callback.
     */
    private suspend fun handleUriWithCustomTabs(
        context: Context?,
        uri: Uri,
        extraHeaders: Bundle,
        customTabIntentProvider: (session: CustomTabsSession) -> CustomTabsIntent,
    ): Result<Unit> = runCatching {
        requireNotNull(context) { "context cannot be null" }

        // These are lateinit because the callback captures them before they are set.
        // customTabsIntent is assigned before validateRelationship is called, so it is ready when
        // the callback runs.
        lateinit var customTabsIntent: CustomTabsIntent
        lateinit var customTabsConnection: CustomTabsServiceConnection
        val callback = object : CustomTabsCallback() {
            override fun onRelationshipValidationResult(
                relation: Int,
                requestedOrigin: Uri,
                result: Boolean,
                extras: Bundle?,
            ) {
                // In debug builds this preference turns a successful validation into a failure, so
                // the error path can be tested.
                val mockAuthValidationFailure = DebugFlags.DEBUG &&
                    sharedPreferences.getBoolean("mock_custom_tabs_auth_validation_failure", false)

                val success = result && !mockAuthValidationFailure
                if (success) {
                    // The token is read and attached only at this point, after the browser has
                    // confirmed the origin.
                    customTabsIntent.intent.putExtra(
                        /* name = */ Browser.EXTRA_HEADERS,
                        /* value = */ addAuthorizationHeader(extraHeaders),
                    )

                    customTabsIntent.launchUrl(context, uri)
                    context.unbindService(customTabsConnection)
                } else {
                    // Only a real validation failure is logged. A mocked failure only shows the
                    // Toast.
                    if (!result) {
                        Logger.instance.error("Custom tabs validation failure", CustomTabsValidationException(message = "Custom tabs validation failed for $uri"))
                    }
                    // The exact redirect_path value picks the message. For example, "/profile"
                    // gives "Unable to open profile", while any other value or a missing one gives
                    // the generic text.
                    val errorMessage = when (uri.getQueryParameter("redirect_path")) {
                        "/profile?prompt_delete=true" -> "Unable to open profile"
                        "/profile" -> "Unable to open profile"
                        "/profile/your-garage-app/" -> "Unable to open your garage"
                        else -> "Unable to open url"
                    }
                    Toast.makeText(
                        context,
                        errorMessage,
                        Toast.LENGTH_LONG,
                    ).show()
                    context.unbindService(customTabsConnection)
                }
            }
        }

        // The coroutine resumes when SessionConnection delivers a session or an error, or at once
        // if binding returns false. On failure, unbindService is wrapped because unbinding a
        // connection that was never bound can throw.
        val session = runCatching {
            suspendCoroutine<CustomTabsSession> { continuation ->
                customTabsConnection = SessionConnection(callback, continuation)
                val packageName = CustomTabsClient.getPackageName(context, null)
                if (!CustomTabsClient.bindCustomTabsService(context, packageName, customTabsConnection)) {
                    continuation.resumeWithException(IllegalStateException("unable to bind custom tabs service"))
                }
            }
        }.onFailure { runCatching { context.unbindService(customTabsConnection) } }.getOrThrow()

        // Asks the browser to preload the page before it is launched.
        session.mayLaunchUrl(uri, null, null)
        customTabsIntent = customTabIntentProvider.invoke(session)

        // Cars hosts are launched from the callback once the relationship has been validated
        if (carsHostQualifier.isAuthenticatedCarsHosted(uri)) {
            // Nothing is launched here. The service stays bound until the callback launches the
            // tab or shows the error and then unbinds.
            session.validateRelationship(1, uri, null)
        } else {
            // This branch launches at once without EXTRA_HEADERS, so the beta headers in
            // extraHeaders are not sent.
            customTabsIntent.launchUrl(context, uri)
            context.unbindService(customTabsConnection)
        }
    }

    /**
     * Turns the service-connection callback into a single resume of the suspended coroutine that
     * is waiting for a session.
     */
    private class SessionConnection(
        private val callback: CustomTabsCallback,
        private val continuation: Continuation<CustomTabsSession>,
    ) : CustomTabsServiceConnection() {

        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            client.warmup(0)
            val session = client.newSession(callback)
            // A null session fails the coroutine. The caller then unbinds, and recoverCatching
            // falls back to the view intent.
            if (session == null) {
                continuation.resumeWithException(IllegalStateException("no custom tabs session available"))
            } else {
                continuation.resume(session)
            }
        }

        /**
         * Disconnects are ignored because this connection keeps no state to reset.
         */
        override fun onServiceDisconnected(name: ComponentName) = Unit
    }

    /**
     * With a null context nothing is started, yet the Result still succeeds. The headers Bundle is
     * attached even when it is empty.
     */
    private fun launchViewIntent(
        context: Context?,
        uri: Uri,
        extraHeaders: Bundle?,
    ): Result<Unit> = runCatching {
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            putExtra(Browser.EXTRA_HEADERS, extraHeaders)
        }

        if (context != null) {
            context.startActivitySafely(intent)
        }
    }

    companion object {
        /**
         * 1 shl 3 evaluates to 8.
         */
        const val DEFAULT_MASK = 1 shl 3
    }

    /**
     * Writes into the Bundle it is given and returns that same Bundle, so the Custom Tabs path and
     * the fallback share these entries.
     */
    private fun addBetaHeaders(headers: Bundle): Bundle {
        headers.putString("cars-beta-user", "true")
        headers.putString("X-Cars-Mobile-App", "android")
        return headers
    }

    private fun addAuthorizationHeader(headers: Bundle): Bundle {
        val bearerToken = bearerTokenHandler.getAccessToken()
        // When the token is null or blank, no header is added and the tab still launches without
        // authorization.
        if (!bearerToken.isNullOrBlank()) {
            headers.putString("Authorization", AuthorizationHeaderConstants.bearerValue(bearerToken))
        }
        return headers
    }

    private fun removeAuthorization(headers: Bundle): Bundle {
        // Removing a key that is not present leaves the Bundle unchanged.
        headers.remove("Authorization")
        return headers
    }
}
