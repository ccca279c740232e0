/*
 * Describes a destination that opens search results, with the filter and the search source both
 * packed into one navigation action's argument bundle.
 */
package com.torsavex.android.navigation

import com.torsavex.android.R
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.ui.srp.ListingSearchResultsFragmentArgs

data class SearchResultsDirection(
    val searchSource: SearchSource,
    val searchFilterParcel: SearchFilterParcel
) : DeepLinkDestination (
    (searchSource == SearchSource.deepLinkSearchSource()),
    NavActionDirection(
        R.id.action_srp,
        ListingSearchResultsFragmentArgs(searchFilterParcel, searchSource).toBundle()
    )
) {
    override fun toString(): String = "SRP(searchSource=$searchSource, searchFilterParcel=$searchFilterParcel)"
}
