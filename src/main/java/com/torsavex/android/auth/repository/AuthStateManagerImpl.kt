/*
 * Holds the app's AppAuth state in a MutableStateFlow. The flow starts from JSON saved in
 * SharedPreferences, and every change is written back under a single key. refreshToken turns the
 * service's callback-based token request into a suspend call. It then stores either the refreshed
 * state or a blank AuthState.
 */
package com.torsavex.android.auth.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.koin.core.component.KoinComponent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AuthStateManagerImpl(
    private val sharedPreferences: SharedPreferences,
    coroutineScope: CoroutineScope,
) : AuthRepository, KoinComponent {

    private val authStateFlow = MutableStateFlow(loadAuthState())
    private val authStateReadOnlyFlow = authStateFlow.asStateFlow()

    /**
     * The collector also receives the initial value, so the loaded state is saved again at
     * startup. Each later value is written here as well as directly in saveAuthState.
     */
    init {
        getAuthStateFlow()
            .onEach {
                sharedPreferences.edit {
                    putString(AUTH, it.jsonSerializeString())
                }
            }
            .launchIn(coroutineScope)
    }

    /**
     * Reads the in-memory flow, not preferences. It returns null after a reset to an empty
     * AuthState.
     */
    override fun getAccessToken(): String? = authStateFlow.value.accessToken

    override suspend fun refreshToken(): String? {
        val authService: AuthorizationService = getKoin().get()
        // A failed refresh, or one that yields no access token, resets the stored state.
        try {
            // Because checkNotNull throws inside the try, a response without an access token is
            // handled the same way as a failed request.
            saveAuthState(
                performTokenRefresh(
                    authService,
                    authStateFlow.value,
                ).apply { checkNotNull(accessToken) },
            )
        } catch (e: Exception) {
            saveAuthState(AuthState())
        }

        return getAccessToken()
    }

    override fun saveAuthState(authState: AuthState) {
        // The flow is set first and the same value is written immediately. The edit helper applies
        // asynchronously by default.
        authStateFlow.value = authState

        sharedPreferences.edit {
            putString(AUTH, authStateFlow.value.jsonSerializeString())
        }
    }

    override fun getAuthStateFlow(): StateFlow<AuthState> = authStateReadOnlyFlow

    private fun loadAuthState(): AuthState {
        val stateJson: String? = sharedPreferences.getString(AUTH, null)
        // A missing preference entry starts the flow from an empty AuthState.
        return if (stateJson != null) {
            AuthState.jsonDeserialize(stateJson) ?: AuthState()
        } else {
            AuthState()
        }
    }

    private suspend fun performTokenRefresh(
        authService: AuthorizationService,
        authState: AuthState,
    ): AuthState = suspendCoroutine { continuation ->

        val clientAuth: ClientAuthentication? = createClientAuthentication(authState)
        val tokenRequest: TokenRequest? = createTokenRequest(authState)

        // If either part cannot be built, the service is not called and the caller receives an
        // empty AuthState. refreshToken then stores that state.
        if (clientAuth != null && tokenRequest != null) {
            authService.performTokenRequest(
                tokenRequest,
                clientAuth,
                TokenRequestCallback(authState, continuation),
            )
        } else {
            continuation.resume(AuthState())
        }
    }

    private fun createClientAuthentication(authState: AuthState): ClientAuthentication? {
        // An unsupported client authentication method turns into null, which makes the refresh
        // skip the network call.
        return try {
            authState.clientAuthentication
        } catch (e: ClientAuthentication.UnsupportedAuthenticationMethod) {
            null
        }
    }

    private fun createTokenRequest(authState: AuthState): TokenRequest? {
        // The refresh request reuses the configuration, client id and scope of the last
        // authorization request. With no stored authorization response, or no refresh token, no
        // request is built.
        val tokenAuthResponse: AuthorizationRequest? = authState.lastAuthorizationResponse?.request

        return if (tokenAuthResponse != null) {
            val refreshToken = authState.refreshToken
            if (refreshToken == null) {
                null
            } else {
                TokenRequest.Builder(
                    tokenAuthResponse.configuration,
                    tokenAuthResponse.clientId,
                )
                    .setGrantType("refresh_token")
                    .setScope(tokenAuthResponse.scope)
                    .setRefreshToken(refreshToken)
                    .build()
            }
        } else {
            null
        }
    }

    private class TokenRequestCallback(
        private val authState: AuthState,
        private val continuation: Continuation<AuthState>,
    ) : AuthorizationService.TokenResponseCallback {
        override fun onTokenRequestCompleted(
            response: TokenResponse?,
            ex: AuthorizationException?,
        ) {
            // Updates a copy of the state handed in, so the flow's current value is left untouched.
            val updatedState = AuthState.jsonDeserialize(authState.jsonSerializeString())
            updatedState.update(response, ex)
            // The continuation is resumed in both the success and the error case, so an error
            // reaches refreshToken only through the returned state.
            continuation.resume(updatedState)
        }
    }

    private companion object {
        /**
         * Preference key under which the serialized state is read and written.
         */
        const val AUTH = "auth"
    }
}
