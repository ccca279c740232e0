/*
 * Declares one suspending contract that turns a SearchFilterParcel and SearchSource, plus an
 * optional carsonInput, into NavDirections.
 */
package com.torsavex.android.navigation

import androidx.navigation.NavDirections
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel

interface SRPResolver {
    suspend fun resolve(
        searchFilterParcel: SearchFilterParcel,
        searchSource: SearchSource,
        carsonInput: String? = null,
    ): NavDirections
}
