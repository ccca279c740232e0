/*
 * Declares suspending sign-in, session refresh and token revocation calls, each reporting its
 * outcome through a Result.
 */
package com.torsavex.android.api.auth

import com.torsavex.android.api.auth.domain.Pkce
import com.torsavex.android.api.auth.model.AuthCredentials
import com.torsavex.android.api.auth.model.AuthState

interface AuthApi {
    suspend fun authorize(
        credentials: AuthCredentials,
        pkce: Pkce? = null,
    ): Result<AuthState>

    suspend fun refreshSession(refreshToken: String): Result<AuthState>

    suspend fun revokeToken(accessToken: String): Result<Unit>
}
