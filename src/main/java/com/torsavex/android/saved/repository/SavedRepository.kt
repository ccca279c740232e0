package com.torsavex.android.saved.repository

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
}
