package com.torsavex.android.user.domain

import com.torsavex.android.user.model.User

interface UserAuthenticator {
    /**
     * Failures are reported through the Result; success yields the signed-in user.
     */
    suspend fun signIn(): Result<User>
}
