package com.torsavex.android.listingsearch.filters.model

/**
 * One filter value shown applied on the search results; a tap removes that value from the search.
 */
data class AppliedFilter(
    val id: String,
    val label: String,
    val value: String,
)
