/*
 * Suspending fetch of recommended vehicles, wrapped in a Kotlin Result.
 */
package com.torsavex.android.recommended.api

interface RecommendedVehiclesApi {

    suspend fun getRecommendedVehicles(): Result<RecommendedVehiclesResponse>
}
