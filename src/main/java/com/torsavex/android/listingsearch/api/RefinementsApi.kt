package com.torsavex.android.listingsearch.api

import app.graphql.input.SearchFilterInput
import app.graphql.operations.RefinementsQuery

interface RefinementsApi {
    /**
     * A successful Result always holds the refinement data.
     */
    suspend fun getRefinementData(searchFilterInput: SearchFilterInput, stockTypeOrMakesChanged: Boolean): Result<RefinementsQuery.RefinementData>
}
