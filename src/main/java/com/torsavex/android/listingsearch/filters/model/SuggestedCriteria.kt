/*
 * Holds nullable suggestion text, a filter input key and an enabled flag.
 */
package com.torsavex.android.listingsearch.filters.model

data class SuggestedCriteria(
    val suggestionText: String?,
    val listingSearchFilterInputKey: String?,
    val enabled: Boolean?,
)
