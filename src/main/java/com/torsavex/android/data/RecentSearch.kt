/*
 * Holds a recent search's title, subtitle and applied filter parcel, all nullable.
 */
package com.torsavex.android.data

import com.torsavex.android.listingsearch.legacy.SearchFilterParcel

data class RecentSearch(
    var title: String? = null,
    var subtitle: String? = null,
    var appliedFiltersParcel: SearchFilterParcel? = null,
)
