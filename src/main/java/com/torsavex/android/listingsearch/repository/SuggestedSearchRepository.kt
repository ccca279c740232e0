/*
 * Declares a suspending fetch of a search suggestion, wrapped in Result.
 */
package com.torsavex.android.listingsearch.repository

interface SuggestedSearchRepository {
    suspend fun getSuggestion(): Result<*>
}
