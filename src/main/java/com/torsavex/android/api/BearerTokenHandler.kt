/*
 * Supplies a nullable current bearer token and a suspending call that refreshes it.
 */
package com.torsavex.android.api

interface BearerTokenHandler {
    val token: String?

    suspend fun refreshToken(): Result<*>?
}
