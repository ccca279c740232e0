package com.torsavex.android.listingsearch.api

import com.torsavex.android.apollo.SuggestedSearchQuery

interface SuggestedSearchApi {
    /**
     * Takes no filter; success may still carry a null suggestion.
     */
    suspend fun getSuggestedSearch(): Result<SuggestedSearchQuery.SuggestedSearch?>
}
