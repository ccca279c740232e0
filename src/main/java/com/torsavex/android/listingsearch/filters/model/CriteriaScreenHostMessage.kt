/*
 * Sealed set of host messages: navigate using a filter parcel with directions, or go back with no
 * payload.
 */
package com.torsavex.android.listingsearch.filters.model

import androidx.navigation.NavDirections
import com.torsavex.android.data.SearchFilterParcel

sealed class CriteriaScreenHostMessage {
    data class Navigate(val searchFilterParcel: SearchFilterParcel, val directions: NavDirections) : CriteriaScreenHostMessage()
    data object GoBack : CriteriaScreenHostMessage()
}
