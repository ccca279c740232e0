package com.torsavex.android.listingsearch.model

import com.torsavex.android.listingsearch.filters.model.ListingSearchFilterModel

/**
 * The Compose Home Screen Model
 * @property homeFiltersTitle: a title to be displayed on the body of the home screen
 * @property searchSuggestion: list of [SearchSuggestion]s to be displayed on the body of the home screen
 * @property sections: filtering criteria groups
 * @property searchButtonModel: the model for the search button
 */
data class MobileHomeScreenModel(
    val homeFiltersTitle: String,
    val searchSuggestion: List<SearchSuggestion>?,
    val sections: List<ListingSearchFilterModel.Section>?,
    val searchButtonModel: SearchButtonModel?,
)
