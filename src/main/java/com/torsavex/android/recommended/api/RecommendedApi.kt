package com.torsavex.android.recommended.api

import app.graphql.operations.RecommendedQuery

interface RecommendedApi {
    /**
     * Suspends; the fetched recommendations come back as a Result.
     */
    suspend fun fetchRecommended(): Result<List<RecommendedQuery.Recommendation>>
}
