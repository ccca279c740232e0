package com.torsavex.android.auth.domain

import net.openid.appauth.AuthState

/**
 * Runs the sign-in flow and gives the authorized state.
 */
interface AuthFlow {
    suspend fun authorize(): Result<AuthState>
}
