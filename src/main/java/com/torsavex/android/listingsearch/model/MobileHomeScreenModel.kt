package com.torsavex.android.listingsearch.model

import com.torsavex.android.listingsearch.filters.model.ListingSearchFilterModel
import com.torsavex.fuse.models.CarsonSearchSuggestion

/**
 * The Compose Home Screen Model
 * @property homeFiltersTitle: a title to be displayed on the body of the home screen
 * @property searchSuggestion: list of [CarsonSearchSuggestion]s to be displayed on the body of the home screen
 * @property sections: filtering criteria groups
 * @property searchButtonModel: the model for the search button
 */
data class MobileHomeScreenModel(
    val homeFiltersTitle: String,
    val searchSuggestion: List<CarsonSearchSuggestion>?,
    val sections: List<ListingSearchFilterModel.Section>?,
    val searchButtonModel: SearchButtonModel?,
)
