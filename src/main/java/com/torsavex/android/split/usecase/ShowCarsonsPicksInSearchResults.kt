package com.torsavex.android.split.usecase

/**
 * The check suspends, so callers must invoke it from a coroutine.
 */
interface ShowCarsonsPicksInSearchResults {
    /**
     * Determines whether Carson's Picks should be shown throughout the search results experience.
     */
    suspend fun shouldShowCarsonsPicks(): Boolean
}
