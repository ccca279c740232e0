/*
 * Suspending callable that returns the search string it is given, unchanged.
 */
package com.torsavex.android.listingsearch.filters.view

import com.torsavex.android.location.model.LocationSource

internal class SearchLocationTransform {
    suspend operator fun invoke(search: String, source: LocationSource): String {
        return search
    }
}
