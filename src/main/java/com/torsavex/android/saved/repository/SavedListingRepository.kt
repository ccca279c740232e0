/*
 * Defines the listing side of saved data: flows of saved ids and summaries, a non-suspending saved
 * check, and suspend save and unsave calls that return a Result.
 */
package com.torsavex.android.saved.repository

import com.torsavex.android.saved.model.SavedListingSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Describes access to user-saved listing data
 */
interface SavedListingRepository {

    /**
     * Saved vehicle IDs for the current user
     */
    val savedListingIds: Flow<List<String>?>
    /**
     * As a StateFlow it always holds a current list, and unlike savedListingIds that list is not
     * nullable.
     */
    val savedListingSummaries: StateFlow<List<SavedListingSummary>>

    fun listingIsSaved(listingId: String): Boolean
    suspend fun saveListing(listingId: String): Result<Boolean?>
    suspend fun unsaveListing(listingId: String): Result<Boolean?>
    suspend fun unsaveListings(listingIds: List<String>): Result<Boolean?>
    fun retry()
}
