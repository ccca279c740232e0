package com.torsavex.android.user.api

/**
 * Fetches the trip id the back-end assigns to this install.
 */
interface UserApiFetcher {
    suspend fun getTripId(): Result<String>
}
