/*
 * Declares the search-area state, a distance refinement, radius setting and lookup of search
 * coordinates from a zip code, plus queries on cached results.
 */
package com.torsavex.android.listingsearch.repository

import com.torsavex.android.ui.refinements.BaseRefinement
import kotlinx.coroutines.flow.Flow

interface SearchLocationRepository {
    val searchArea: Flow<*>
    val distanceRefinement: BaseRefinement

    fun setRadius(radius: Int)

    suspend fun getSearchCoordinates(zip: String): Result<*>

    fun hasCoordinates(): Boolean

    fun cachedZip(): String?

    companion object {
        const val ALL_MILES_RADIUS_VALUE = 0
    }
}
