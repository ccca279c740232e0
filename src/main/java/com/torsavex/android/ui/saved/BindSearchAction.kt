/*
 * Opens the results for a saved search by resolving its stored filter into navigation directions
 * and handing them to the navigator.
 */
package com.torsavex.android.ui.saved

import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.navigation.SRPResolver
import com.torsavex.android.saved.model.SavedSearch
import com.torsavex.android.ui.saved.SavedTabFragment.SavedTabViewHolder
import org.koin.core.component.get

internal suspend fun SavedTabViewHolder.bindSearchAction(search: SavedSearch) {
    // Saved searches always resolve with the default search source.
    val navigationDirection = get<SRPResolver>().resolve(search.searchFilterParcel, SearchSource.defaultSource())
    get<Navigator>().navigateToDirections(navigationDirection)
}
