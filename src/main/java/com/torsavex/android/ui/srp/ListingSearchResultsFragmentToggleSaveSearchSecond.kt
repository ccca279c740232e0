package com.torsavex.android.ui.srp

import com.torsavex.android.apollo.type.SearchFilterInput
import kotlinx.coroutines.CoroutineScope

internal class ListingSearchResultsFragmentToggleSaveSearchSecond(
    private val fragment: ListingSearchResultsFragment,
    private val searchFilterInput: SearchFilterInput,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored here. Each call only passes the filter stored at construction
     * to toggleSaveSearch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.toggleSaveSearch(searchFilterInput)
    }
}
