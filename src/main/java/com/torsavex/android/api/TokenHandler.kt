/*
 * Contract for holding an access token, checking whether it is valid and refreshing it
 * asynchronously.
 */
package com.torsavex.android.api

interface TokenHandler {
    val token: String?
    val isValid: Boolean
    suspend fun refreshToken(): Result<Unit>
}
