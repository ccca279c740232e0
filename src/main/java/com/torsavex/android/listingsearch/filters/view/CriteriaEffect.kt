/*
 * A one-shot effect type whose only case, Navigate, pairs a SearchFilterParcel with the
 * NavDirections to follow.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.navigation.NavDirections
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel

sealed class CriteriaEffect {
    data class Navigate(val searchFilterParcel: SearchFilterParcel, val directions: NavDirections) : CriteriaEffect()
}
