/*
 * Turns the Intent returned from sign-in into an AppAuth AuthState. performTokenExchange pulls the
 * authorization response out of the Intent, throwing when there is none, then suspends in
 * exchangeForAccessToken until the token request callback fires. One AuthState is updated twice,
 * first with the authorization response and then with the token response or exception. It is
 * returned either way, so a failed exchange comes back as state rather than as a thrown error.
 */
package com.torsavex.android.auth.domain

import android.content.Intent

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

/**
 * Implementation for processing the User Sign In Result contract (Incoming Intent) result via the App Auth SDK.
 *
 * This performs the AppAuth specific token exchange
 * to convert the auth code to an access token.
 */
class AppAuthUserSignInResultContractIntentProcessorImpl : UserSignInResultContractIntentProcessor {

    override suspend fun performTokenExchange(
        intent: Intent,
        authorizationService: AuthorizationService
    ): AuthState = exchangeForAccessToken(
        authorizationResponse = getAuthorizationCodeResponse(intent),
        authorizationService = authorizationService
    )

    private suspend fun exchangeForAccessToken(
        authorizationResponse: AuthorizationResponse,
        authorizationService: AuthorizationService
    ) = suspendCoroutine<AuthState> { continuation ->
        val authState = AuthState()

        authState.update(
            /* authorizationResponse = */ authorizationResponse,
            /* authorizationException = */ null
        )
        authorizationService.performTokenRequest(
            /* tokenRequest = */ authorizationResponse.createTokenExchangeRequest(),
            /* callback = */
            object : AuthorizationService.TokenResponseCallback {
                override fun onTokenRequestCompleted(tokenResponse: TokenResponse?, exception: AuthorizationException?) {
                    authState.update(tokenResponse, exception)
                    // Resumes even when exception is non-null, so callers must read the returned
                    // state to tell success from failure.
                    continuation.resume(authState)
                }
            }
        )
    }

    private fun getAuthorizationCodeResponse(intent: Intent): AuthorizationResponse {
        val authorizationResponse = AuthorizationResponse.fromIntent(intent)
        val authorizationException = AuthorizationException.fromIntent(intent)
        // With no response in the Intent, the Intent's own AuthorizationException is thrown; with
        // neither present, an IllegalStateException is thrown instead.
        return authorizationResponse ?: throw (authorizationException ?: IllegalStateException("Both AuthorizationResponse and AuthorizationException are null"))
    }
}
