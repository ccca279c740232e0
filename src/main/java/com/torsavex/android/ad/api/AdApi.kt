package com.torsavex.android.ad.api

interface AdApi {
    /**
     * Suspends; gives the ad category of a make and model.
     */
    suspend fun getAdCategory(make: String, model: String): String
}
