package com.torsavex.android.listingsearch.api

import com.torsavex.android.apollo.ListingQuery
import com.torsavex.android.apollo.type.SearchFilterInput

interface RefinementsApi {
    /**
     * A successful Result may still hold null refinements.
     */
    suspend fun getRefinementData(filter: SearchFilterInput, makeModelDirective: Boolean): Result<ListingQuery.ListingRefinements?>
}
