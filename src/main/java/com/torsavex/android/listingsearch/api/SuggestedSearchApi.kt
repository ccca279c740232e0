package com.torsavex.android.listingsearch.api

import app.graphql.operations.SuggestedSearchQuery

interface SuggestedSearchApi {
    /**
     * Takes no filter; a successful Result always holds the suggestion.
     */
    suspend fun getSuggestedSearch(): Result<SuggestedSearchQuery.SuggestedSearch>
}
