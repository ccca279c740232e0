package com.torsavex.android.saved.api

import com.torsavex.android.apollo.SaveListingMutation
import com.torsavex.android.apollo.SaveSearchMutation
import com.torsavex.android.apollo.SavedListingsQuery
import com.torsavex.android.apollo.SavedSearchesQuery
import com.torsavex.android.apollo.UnsaveListingMutation
import com.torsavex.android.apollo.UnsaveSearchMutation
import com.torsavex.android.apollo.type.SearchFilterInput

/**
 * Every call is a suspend function that reports its outcome as a Result wrapping the generated
 * GraphQL data type.
 */
interface SavedApi {
    suspend fun getSavedListings(includeListingData: Boolean = true): Result<SavedListingsQuery.Data>
    suspend fun saveListing(listingId: String): Result<SaveListingMutation.Data>
    suspend fun unsaveListing(listingId: String): Result<UnsaveListingMutation.Data>
    /**
     * Single and batch unsave both return UnsaveListingMutation.Data.
     */
    suspend fun unsaveListings(listingIds: List<String>): Result<UnsaveListingMutation.Data>
    suspend fun getSavedSearches(): Result<SavedSearchesQuery.Data>
    suspend fun saveSearch(searchFilterInput: SearchFilterInput): Result<SaveSearchMutation.Data>
    suspend fun unsaveSearch(searchId: String): Result<UnsaveSearchMutation.Data>
}
