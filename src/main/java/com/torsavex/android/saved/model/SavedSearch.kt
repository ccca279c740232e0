package com.torsavex.android.saved.model

import com.torsavex.android.listingsearch.legacy.SearchFilterParcel

/**
 * A saved search with its display texts and filter
 */
data class SavedSearch(
    val searchId: String,
    val title: String?,
    val subtitle: String?,
    val date: String?,
    val searchFilterParcel: SearchFilterParcel,
)
