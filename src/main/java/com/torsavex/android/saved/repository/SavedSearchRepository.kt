/*
 * Defines the search side of saved data: a state flow of saved searches in an ApiResult, a
 * non-suspending check against a legacy filter, and suspend save and unsave calls.
 */
package com.torsavex.android.saved.repository

import com.torsavex.android.apollo.type.SearchFilterInput
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.saved.model.SavedSearch
import kotlinx.coroutines.flow.StateFlow
import result.ApiResult

/**
 * Describes access to user-saved search data
 */
interface SavedSearchRepository {
    /**
     * The list inside the ApiResult may itself be null.
     */
    val userSavedSearches: StateFlow<ApiResult<List<SavedSearch>?>>
    fun searchIsSaved(searchFilterParcel: SearchFilterParcel): Boolean
    suspend fun saveSearch(searchFilterInput: SearchFilterInput): Result<Boolean?>
    suspend fun unsaveSearch(searchId: String): Result<Boolean?>
    /**
     * Takes a filter input rather than a search id, unlike unsaveSearch.
     */
    suspend fun unsaveAll(searchFilterInput: SearchFilterInput): Result<Boolean?>
    fun retry()
}
