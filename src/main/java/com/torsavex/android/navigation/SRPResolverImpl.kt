/*
 * Chooses the NavDirections for a search. A parcel with a dealerId goes to seller inventory.
 * Otherwise the ShowSearchResultsFoundation check picks either the srp action or a listingSearch
 * action built from SearchConverterUseCase's conversion, falling back to srp when the conversion
 * fails.
 */
package com.torsavex.android.navigation

import androidx.navigation.NavDirections
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.split.usecase.ShowSearchResultsFoundation

class SRPResolverImpl(
    private val showSearchResultsFoundation: ShowSearchResultsFoundation,
    private val searchConverterUseCase: SearchConverterUseCase,
) : SRPResolver {
    override suspend fun resolve(
        searchFilterParcel: SearchFilterParcel,
        searchSource: SearchSource,
        carsonInput: String?,
    ): NavDirections {
        val goToListingSearchFragment = showSearchResultsFoundation.shouldShowSearchResultsFoundation()
        // Null and empty dealerId both count as absent, so "" still reaches the flag-based
        // branches.
        val hasDealerId = searchFilterParcel.dealerId.isNullOrEmpty().not()
        // A dealerId takes priority over the flag, so seller inventory is returned whether the
        // check is true or false.
        if (!goToListingSearchFragment || hasDealerId) {
            return if (hasDealerId) {
                MainGraphDirections.actionSellerInventory(searchFilterParcel, searchSource)
            } else {
                MainGraphDirections.actionSrp(searchFilterParcel, searchSource)
            }
        }
        val result =
            searchConverterUseCase(searchFilterParcel).mapCatching { wrapper ->
                MainGraphDirections.listingSearch(wrapper, searchSource, carsonInput)
            }
        // Fall back to the legacy search results when the conversion fails
        return result
            .recoverCatching { MainGraphDirections.actionSrp(searchFilterParcel, searchSource) }
            .getOrThrow()
    }
}
