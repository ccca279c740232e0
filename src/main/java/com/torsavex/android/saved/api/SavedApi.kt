/*
 * Declares suspend calls that fetch, save and unsave a user's listings and searches, each
 * returning the GraphQL operation's data wrapped in a Kotlin Result.
 */
package com.torsavex.android.saved.api

import app.graphql.operations.FetchListingsQuery
import com.torsavex.android.apollo.FetchSearchesQuery
import com.torsavex.android.apollo.SaveListingMutation
import com.torsavex.android.apollo.SaveSearchMutation
import com.torsavex.android.apollo.UnsaveListingMutation
import com.torsavex.android.apollo.UnsaveListingsMultMutation
import com.torsavex.android.apollo.UnsaveSearchMutation
import com.torsavex.android.apollo.type.SearchFilterInput

interface SavedApi {
    /**
     * When callers omit it, includeListingData is true.
     */
    suspend fun getSavedListings(includeListingData: Boolean = true): Result<FetchListingsQuery.Data>
    suspend fun saveListing(listingId: String): Result<SaveListingMutation.Data>
    suspend fun unsaveListing(listingId: String): Result<UnsaveListingMutation.Data>
    /**
     * Removes several listings through one mutation and one Result, not one call per id.
     */
    suspend fun unsaveListings(listingIds: List<String>): Result<UnsaveListingsMultMutation.Data>
    suspend fun getSavedSearches(): Result<FetchSearchesQuery.Data>
    suspend fun saveSearch(searchFilterInput: SearchFilterInput): Result<SaveSearchMutation.Data>
    suspend fun unsaveSearch(searchId: String): Result<UnsaveSearchMutation.Data>
}
