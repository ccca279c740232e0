package com.torsavex.android.auth.repository

import com.torsavex.android.api.BearerTokenHandler

import kotlinx.coroutines.flow.e1_2

import net.openid.appauth.d_2

/**
 * Manager to handle the Auth state.
 */
interface AuthStateManager : BearerTokenHandler {

    /**
     * Reactive access to the Auth State via a [kotlinx.coroutines.flow.Flow].
     */
    val authState: e1_2<d_2?>

    /**
     * Updates the containing Auth State to a non-nullable value.
     */
    fun setAuthState(authState: d_2)
}
