package com.torsavex.android.user.repository

/**
 * Confirms the signed-in user's email address with the token from the verification link.
 */
interface EmailVerificationRepository {
    suspend fun verifyEmailUsingToken(token: String): Result<Unit>
}
