package com.torsavex.android.user.domain

interface UserAuthenticator {
    /**
     * Failures are reported through the Result; success yields the profile ids.
     */
    suspend fun signIn(): Result<UserProfileIds>
}
