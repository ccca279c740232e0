package com.torsavex.android.listingsearch.api

import com.torsavex.android.apollo.ListingQuery
import com.torsavex.android.apollo.type.SearchFilterInput

interface ListingSearchResultsApi {
    /**
     * A successful Result may still hold null, so callers must handle both layers.
     */
    suspend fun getSearchResults(filter: SearchFilterInput): Result<ListingQuery.ListingSearchResults?>
}
