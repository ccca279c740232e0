package com.torsavex.android.saved.repository

import app.graphql.input.SelectedSearchFilterInput
import app.listing.details.SavedListing
import com.torsavex.android.saved.model.SavedSearch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import result.ApiResult

typealias SavedData = List<SavedListing>

interface SavedRepository : SavedListingRepository, SavedSearchRepository {
    val savedListings: StateFlow<ApiResult<SavedData>>
    val savedSearches: StateFlow<ApiResult<List<SavedSearch>>>
    val isLoading: Flow<Boolean>
    val isSaving: Flow<Boolean>
    /**
     * Both parent interfaces declare retry, and this one override serves both.
     */
    override fun retry()

    /**
     * The id of a saved search for these selected filters, for a page that has no search id yet.
     * The saved searches here carry only their legacy filter, so none is matched and null is returned.
     */
    fun findFallbackSearchId(filters: List<SelectedSearchFilterInput>): String? = null
}
