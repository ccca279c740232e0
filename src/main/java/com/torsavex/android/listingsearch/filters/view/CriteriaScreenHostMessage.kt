/*
 * Defines the one message the criteria screen sends its host: navigate, carrying a filter parcel
 * and navigation directions.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.navigation.NavDirections
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel

sealed class CriteriaScreenHostMessage {
    data class Navigate(
        val searchFilterParcel: SearchFilterParcel,
        val directions: NavDirections,
    ) : CriteriaScreenHostMessage()
}
