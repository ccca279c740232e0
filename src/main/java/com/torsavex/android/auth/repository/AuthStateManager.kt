package com.torsavex.android.auth.repository

import com.torsavex.android.api.BearerTokenHandler

import kotlinx.coroutines.flow.StateFlow

import net.openid.appauth.AuthState

/**
 * Manager to handle the Auth state.
 */
interface AuthStateManager : BearerTokenHandler {

    /**
     * Reactive access to the Auth State via a [kotlinx.coroutines.flow.Flow].
     */
    val authState: StateFlow<AuthState?>

    /**
     * Updates the containing Auth State to a non-nullable value.
     */
    fun setAuthState(authState: AuthState)
}
