/*
 * Runs an OpenID authorization-code sign-in through AppAuth in a Custom Tab and turns the outcome
 * into an AuthorizerResult for a caller-supplied callback. Building the Custom Tabs intent and the
 * authorization intent starts on a background coroutine when the object is created. The authorize
 * methods wait for that work, then start the browser activity for result. The caller must pass the
 * result to onActivityResult, which records it in AuthStateManager and exchanges the code for
 * tokens. refreshToken reuses the same token path, and the access token is always read back from
 * the auth state.
 */
package com.torsavex.android.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.torsavex.android.R
import com.torsavex.android.ext.toBundle
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.TokenRequest
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.inject

class Authorizer : KoinComponent {

    /**
     * onActivityResult reacts only to results that carry this same request code.
     */
    private val REQUEST_CODE = 22345

    private val authConfig: AuthConfig by inject()
    private val authStateManager: AuthStateManager by inject()
    private var authService: AuthorizationService = get()
    private val sharedPreferences: SharedPreferences by inject()
    private val firebaseAnalytics: FirebaseAnalytics by inject()

    /**
     * Set by warmupJob; it is read only after warmupJob.join() in the authorize methods.
     */
    private lateinit var customTabsIntent: CustomTabsIntent
    /**
     * Built by warmupJob or lazily in authorize; the isInitialized checks rely on it staying unset
     * when building fails.
     */
    private lateinit var intent: Intent

    /**
     * The launch uses the default start mode, so warm-up begins as soon as the property is
     * initialized, off the main thread. AuthConfig, the service and Koin's Context must already be
     * available at construction.
     */
    private val warmupJob = CoroutineScope(Dispatchers.Default).launch {
        customTabsIntent = authService.createCustomTabsIntentBuilder(authConfig.request().toUri())
            .apply { setToolbarColor(ContextCompat.getColor(get<Context>(), R.color.colorPrimary)) }
            .build()

        try {
            // If this throws, intent stays uninitialized and authorize builds it again.
            intent = authService.getAuthorizationRequestIntent(
                authConfig.request(),
                customTabsIntent)
        } catch (e: Exception) {
            // The failure is only logged, with enough context to see which browser and config were
            // involved; no exception leaves the coroutine.
            firebaseAnalytics.logEvent(
                "error_auth_intent",
                mapOf(
                    "exception" to "$e",
                    "customtabintent" to "${customTabsIntent.intent}",
                    "launchbrowser" to "${authService.browserDescriptor}",
                    "authconfig" to "$authConfig").toBundle())
        }
    }

    init {
        warmupJob.start()
    }

    fun destroy() {
        authService.dispose()
    }

    /**
     * Canceled results and other request codes are ignored, so block is not called for them. A
     * missing intent gives null response and exception, which ends in the generic "Unable to
     * obtain auth code" failure.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?, block: AuthSuccess) {
        if (resultCode != Activity.RESULT_CANCELED) {
            if (requestCode == REQUEST_CODE) {
                var ex: AuthorizationException? = null

                var response: AuthorizationResponse? = null
                // AppAuth places a serialized response and exception under these extra keys.
                val responseJson = intent?.getStringExtra("net.openid.appauth.AuthorizationResponse")
                if (intent != null && responseJson != null) {
                    response = AuthorizationResponse.jsonDeserialize(responseJson)
                }

                if (intent != null) {
                    val exJson = intent.getStringExtra("net.openid.appauth.AuthorizationException")
                    ex = exJson?.let { AuthorizationException.fromJson(it) }
                }

                // The state is updated before the exchange, so the token request and its callback
                // see the stored authorization response.
                authStateManager.update(response, ex)

                // A response without a code is treated as a failure, and the exception from the
                // intent is preferred when present.
                if (response != null && response.authorizationCode != null) {
                    performTokenRequest(
                        request = response.createTokenExchangeRequest(),
                        block = block)
                } else {
                    block(
                        AuthorizerResult.AuthException(
                            ex ?: Exception("Unable to obtain auth code")
                        )
                    )
                }
            }
        }
    }

    /**
     * Without a request from the state manager, block gets an exception right away and no network
     * call is made.
     */
    fun refreshToken(block: AuthSuccess) {
        val refreshTokenRequest = authStateManager.createRefeshTokenRequest()
        if (refreshTokenRequest != null) {
            performTokenRequest(
                request = refreshTokenRequest,
                block = block
            )
        } else {
            block(AuthorizerResult.AuthException(Exception("Refresh token request not available")))
        }
    }

    /**
     * Any failure to build or launch the intent is logged instead of thrown, and no result is sent
     * to a callback in that case.
     */
    fun authorize(fragment: Fragment) {
        MainScope().launch {
            if (warmupJob.isCancelled && warmupJob.isCompleted.not()) {
                warmupJob.start()
            }

            // Waits for warm-up, so customTabsIntent is set before use.
            warmupJob.join()

            try {
                val adobeId = authConfig.adobeId
                val tripId = authConfig.tripId
                // When either id is missing, both are reloaded from preferences and the intent is
                // always rebuilt, so the warm-up intent is not reused.
                if (adobeId.isNullOrEmpty() || tripId.isNullOrEmpty()) {
                    authConfig.adobeId = sharedPreferences.getString("adobe.cloud.id", null)
                    authConfig.tripId = sharedPreferences.getString("trip.id.key", null)
                    intent = authService.getAuthorizationRequestIntent(
                        authConfig.request(),
                        customTabsIntent)

                } else if (!::intent.isInitialized) {
                    intent = authService.getAuthorizationRequestIntent(authConfig.request(), customTabsIntent)
                }
                // The result arrives in the fragment's onActivityResult, which must forward it
                // here with REQUEST_CODE intact.
                fragment.startActivityForResult(intent, REQUEST_CODE)
            } catch (e: Exception) {
                firebaseAnalytics.logEvent(
                    "error_auth_start_activity",
                    mapOf(
                        "exception" to "$e",
                        "requestcode" to "$REQUEST_CODE").toBundle())
            }
        }
    }

    /**
     * Unlike the fragment overload, this skips the stored-id reload and does nothing when the
     * state is already authorized.
     */
    fun authorize(activity: Activity) {
        MainScope().launch {
            warmupJob.join()
            if (authStateManager.authState().isAuthorized.not()) {
                try {
                    if (!::intent.isInitialized) {
                        intent = authService.getAuthorizationRequestIntent(authConfig.request(), customTabsIntent)
                    }
                    activity.startActivityForResult(intent, REQUEST_CODE)
                } catch (e: Exception) {
                    firebaseAnalytics.logEvent(
                        "error_auth_start_activity",
                        mapOf(
                            "exception" to "$e",
                            "requestcode" to "$REQUEST_CODE").toBundle())
                }
            }
        }
    }

    /**
     * When client authentication is unsupported, block gets the exception.
     */
    private fun performTokenRequest(request: TokenRequest, block: AuthSuccess) {
        val callback = createCallback(block)
        val clientAuthentication: ClientAuthentication
        try {
            // Reading clientAuthentication can throw when the configured method is unsupported.
            clientAuthentication = authStateManager.authState().clientAuthentication
        } catch (e: ClientAuthentication.UnsupportedAuthenticationMethod) {
            // No usable client authentication, so the token request is skipped
            block(AuthorizerResult.AuthException(e))
            return
        }
        // The response comes back through callback, which reports to block.
        authService.performTokenRequest(request, clientAuthentication, callback)
    }

    /**
     * Success is decided by whether the updated state holds an access token, not by the response
     * object alone. The fallback message covers a null token that arrives with no exception.
     */
    private fun createCallback(block: AuthSuccess) =
        AuthorizationService.TokenResponseCallback { response, ex ->
            authStateManager.update(response, ex)
            val token = authStateManager.authState()?.accessToken
            return@TokenResponseCallback if (token != null) {
                block(AuthorizerResult.Token(token))
            } else {
                block(AuthorizerResult.AuthException(ex ?: Exception("Unable to complete token exchange")))
            }
        }
}
