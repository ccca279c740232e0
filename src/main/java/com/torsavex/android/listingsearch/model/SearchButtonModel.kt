package com.torsavex.android.listingsearch.model

/**
 * Data class that contains information needed to render the search button.
 */
data class SearchButtonModel(
    val text: String,
    val enabled: Boolean
)
