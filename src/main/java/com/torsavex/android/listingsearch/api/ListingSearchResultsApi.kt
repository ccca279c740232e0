package com.torsavex.android.listingsearch.api

import app.graphql.input.SearchFilterInput
import app.graphql.operations.ListingSearchResultsQuery

interface ListingSearchResultsApi {
    /**
     * One page of listings for the filter; tripId is sent along to the search.
     */
    suspend fun getSearchResults(searchFilterInput: SearchFilterInput, tripId: String?): Result<ListingSearchResultsQuery.Data>
}
