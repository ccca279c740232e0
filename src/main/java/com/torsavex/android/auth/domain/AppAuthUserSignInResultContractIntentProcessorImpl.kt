package com.torsavex.android.auth.domain

import android.content.Intent

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import net.openid.appauth.AuthorizationException
import net.openid.appauth.d_2
import net.openid.appauth.i_2
import net.openid.appauth.j_2
import net.openid.appauth.x_2

/**
 * Implementation for processing the User Sign In Result contract (Incoming Intent) result via the App Auth SDK.
 *
 * This performs the AppAuth specific token exchange
 * to convert the auth code to an access token.
 */
class AppAuthUserSignInResultContractIntentProcessorImpl : UserSignInResultContractIntentProcessor {

    override suspend fun performTokenExchange(
        intent: Intent,
        authorizationService: j_2
    ): Any = exchangeForAccessToken(
        authorizationResponse = getAuthorizationCodeResponse(intent),
        authorizationService = authorizationService
    )

    private suspend fun exchangeForAccessToken(
        authorizationResponse: i_2,
        authorizationService: j_2
    ) = suspendCoroutine<d_2> { continuation ->
        val authState = d_2()

        // The authorization response is recorded before the token request starts, and the token
        // result is recorded in the callback.
        authState.l(
            /* authorizationResponse = */ authorizationResponse,
            /* authorizationException = */ null
        )
        authorizationService.d(
            /* tokenRequest = */ authorizationResponse.f(),
            /* callback = */
            object : j_2.b_2 {
                override fun onTokenRequestCompleted(tokenResponse: x_2?, exception: AuthorizationException?) {
                    authState.m(tokenResponse, exception)
                    // The coroutine resumes with authState whether or not exception is null, so
                    // callers must read authState itself to tell a failed exchange from a
                    // successful one.
                    continuation.resume(authState)
                }
            }
        )
    }

    private fun getAuthorizationCodeResponse(intent: Intent): i_2 {
        val authorizationResponse = i_2.h(intent)
        val authorizationException = AuthorizationException.fromIntent(intent)
        // A parsed response always wins; otherwise the exception carried by the intent is thrown,
        // and IllegalStateException only when the intent holds neither.
        return authorizationResponse ?: throw (authorizationException ?: IllegalStateException("Both AuthorizationResponse and AuthorizationException are null"))
    }
}
