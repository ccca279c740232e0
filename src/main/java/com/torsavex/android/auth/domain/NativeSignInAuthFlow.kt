package com.torsavex.android.auth.domain

import com.torsavex.android.activityresult.getResult
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

/**
 * Sign-in through the app's own screens: AuthActivity (through [NativeSignInResultContract]) signs
 * in against the account API, and the tokens it finishes with are handed on as an AppAuth state,
 * the form in which the app stores its sign-in. The request supplies the endpoints and client id.
 */
class NativeSignInAuthFlow(
    private val authorizationRequest: () -> AuthorizationRequest,
) : AuthFlow {
    override suspend fun authorize(): Result<AuthState> = runCatching {
        val tokens = getResult(NativeSignInResultContract(), null).getOrThrow().getOrThrow()
        val request = authorizationRequest()
        // The screens send the user's password, so the tokens answer a password grant.
        val tokenRequest = TokenRequest.Builder(request.configuration, request.clientId)
            .setGrantType("password")
            .build()
        // The state keeps the authorization the screens answered, which a token refresh reads its
        // endpoints, client id and scope from (AuthStateManagerImpl).
        AuthState(
            AuthorizationResponse.Builder(request).build(),
            TokenResponse.Builder(tokenRequest)
                .setTokenType(TokenResponse.TOKEN_TYPE_BEARER)
                .setAccessToken(tokens.accessToken)
                .setRefreshToken(tokens.refreshToken)
                .build(),
            null,
        )
    }
}
