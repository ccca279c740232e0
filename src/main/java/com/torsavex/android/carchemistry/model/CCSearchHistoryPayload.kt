/*
 * Pairs an optional pcid with one search's parameters for search history.
 */
package com.torsavex.android.carchemistry.model

data class CCSearchHistoryPayload(
        val pcid: String?,
        val search: CCSearchParams
)
