package com.torsavex.android.location.repository

import com.torsavex.android.location.model.SearchArea
import com.torsavex.android.location.model.SearchLocation
import kotlinx.coroutines.flow.Flow

/**
 * Contract for a Repository that owns the location/search radius selected by the user. The
 * repository exposes a Flow of the current [SearchArea] so that multiple subscribers can observe changes.
 *
 * It also exposes a required search radius that other subscribers can call [setRadius] on.
 */
interface SearchLocationRepository {
    /**
     * The implementation rejects any radius outside this list in setRadius and at construction.
     */
    val supportedSearchRadiusMiles: IntArray
    /**
     * Emits a new SearchArea whenever either the radius or the coordinates change.
     */
    val searchArea: Flow<SearchArea>
    fun cachedLatitude(): Float?
    fun cachedLongitude(): Float?
    fun cachedZip(): String?
    suspend fun locationForZip(zip: String): SearchLocation?

    fun setRadius(radius: Int)

    companion object {
        // Radius value named for the all-miles option.
        const val ALL_MILES_RADIUS_VALUE = 0
    }
}
