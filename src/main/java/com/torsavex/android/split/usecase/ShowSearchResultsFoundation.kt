/*
 * Contract for deciding whether the search results foundation is shown.
 */
package com.torsavex.android.split.usecase

interface ShowSearchResultsFoundation {
    suspend fun shouldShowSearchResultsFoundation(): Boolean
}
