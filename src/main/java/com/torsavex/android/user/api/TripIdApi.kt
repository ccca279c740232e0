/*
 * Suspending lookup of a trip id; a successful Result may still hold null.
 */
package com.torsavex.android.user.api

interface TripIdApi {
    suspend fun getTripId(): Result<String?>
}
