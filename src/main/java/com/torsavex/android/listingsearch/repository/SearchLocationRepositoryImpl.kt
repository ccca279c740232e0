/*
 * Holds the current search location and radius as a StateFlow of SearchRadius, seeded at
 * construction from the stored filter parcel and the radius saved in SharedPreferences. A ZIP
 * lookup through getSearchCoordinates moves the state to CoordinatesSearch, then to Coordinates on
 * success or to RadiusOnly carrying the error on failure. setRadius saves a validated radius and
 * copies it into whichever state is current. hasCoordinates and getSearchConfig read coordinates
 * only from the Coordinates state, so they report none during a lookup or after a failed one;
 * cachedZip then falls back to the stored filters.
 */
package com.torsavex.android.listingsearch.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import com.torsavex.android.ad.dfp.DFPTargeting
import com.torsavex.android.listingsearch.api.SearchLocationApi
import com.torsavex.android.listingsearch.domain.ZIPCodeEntryException
import com.torsavex.android.ui.refinements.BaseRefinement
import com.torsavex.android.ui.refinements.DistanceRefinement
import com.torsavex.android.apollo.type.CoordinatesInput
import app.location.state.SearchCoordinates
import app.location.state.SearchRadius
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SearchLocationRepositoryImpl(
    private val searchLocationApi: SearchLocationApi,
    private val searchFilterParcelCache: SearchFilterStore,
    private val supportedSearchRadiusMiles: IntArray,
    private val defaultSearchRadiusMiles: Int,
    private val dfpTargeting: DFPTargeting,
    private val sharedPreferences: SharedPreferences,
) : SearchLocationRepository,
    SearchConfigProvider {
    init {
        // Construction fails with IllegalArgumentException when the default is not a supported
        // radius; this block sits above mutableState, so the check runs before initialState reads
        // the store and preferences.
        require(supportedSearchRadiusMiles.contains(defaultSearchRadiusMiles)) {
            "$defaultSearchRadiusMiles is not a supported radius value"
        }
    }

    /**
     * Built once, synchronously, from the filter store and preferences when the repository is
     * created.
     */
    private val mutableState = MutableStateFlow(initialState())
    /**
     * Read-only view handed out through searchArea, while internal code reads state.value for the
     * latest radius.
     */
    private val state = mutableState.asStateFlow()

    override fun hasCoordinates(): Boolean = currentLocation() != null

    override fun getSearchConfig(): CoordinatesInput? =
        currentLocation()?.let { coordinates ->
            CoordinatesInput(coordinates.latitude, coordinates.longitude)
        }

    override val searchArea: StateFlow<SearchRadius>
        get() = state

    /**
     * Rebuilt on each access from the current radius, so it reflects any setRadius call made since
     * the last read.
     */
    override val distanceRefinement: BaseRefinement
        get() =
        DistanceRefinement(
            supportedSearchRadiusMiles.toList(),
            state.value.radiusMiles,
        )

    /**
     * Prefers the ZIP of live coordinates; during a lookup or after a failure it falls back to the
     * ZIP in the stored filters, which may itself be null.
     */
    override fun cachedZip(): String? =
        currentLocation()?.zipCode
            ?: searchFilterParcelCache.loadFilters()?.zipCode

    /**
     * Saves the ZIP code remotely and replaces the state with either the new coordinates or the
     * error, always keeping the current radius; while the lookup runs, the state is CoordinatesSearch.
     */
    override suspend fun getSearchCoordinates(zipCode: String): Result<SearchCoordinates> {
        // Carries the radius over but drops any earlier coordinates, so hasCoordinates is false
        // until the lookup ends.
        mutableState.value = SearchRadius.CoordinatesSearch(state.value.radiusMiles)
        // mapCatching turns a missing centroid coordinate into a failed Result instead of
        // throwing; the ad targeting is updated before those checks, so it gets the location even
        // when coordinates are missing.
        val result =
            searchLocationApi
                .getSearchLocation(zipCode)
                .mapCatching { location ->
                    dfpTargeting.updateLocation(location)
                    val latitude =
                        location.centroid?.coordinates?.latitude
                            ?: error("latitude cannot be null")
                    val longitude =
                        location.centroid?.coordinates?.longitude
                            ?: error("longitude cannot be null")
                    SearchCoordinates(
                        latitude = latitude,
                        longitude = longitude,
                        zipCode = zipCode,
                    )
                }
        // The radius is read again here, so a setRadius call made while the lookup was suspended
        // is kept.
        result.onSuccess { location ->
            mutableState.value =
                SearchRadius.Coordinates(
                    radiusMiles = state.value.radiusMiles,
                    searchCoordinates = location,
                )
        }
        // Both API failures and missing-coordinate errors end up in the RadiusOnly state beside
        // the unchanged radius.
        result.onFailure { throwable ->
            mutableState.value =
                SearchRadius.RadiusOnly(
                    radiusMiles = state.value.radiusMiles,
                    zipCodeThrowable = throwable,
                )
        }
        return result
    }

    override fun setRadius(radiusMiles: Int) {
        // With supported radii 10, 25 and 50, a request for 30 is rejected and the saved radius,
        // or the default if none is saved, is used and written back.
        val resolvedRadiusMiles =
            resolveSearchRadius(
                requestedRadiusMiles = radiusMiles,
            )
        sharedPreferences.edit {
            putInt(SEARCH_RADIUS_KEY, resolvedRadiusMiles)
        }
        // Each state keeps its other fields and only its radius changes.
        mutableState.value =
            when (val location = state.value) {
                is SearchRadius.Coordinates ->
                    location.copy(
                        radiusMiles = resolvedRadiusMiles,
                    )

                is SearchRadius.RadiusOnly ->
                    location.copy(
                        radiusMiles = resolvedRadiusMiles,
                    )

                is SearchRadius.CoordinatesSearch ->
                    location.copy(
                        radiusMiles = resolvedRadiusMiles,
                    )
            }
    }

    /**
     * Only the Coordinates state carries a location.
     */
    private fun currentLocation(): SearchCoordinates? =
        when (val state = state.value) {
            is SearchRadius.Coordinates -> state.searchCoordinates
            is SearchRadius.RadiusOnly, is SearchRadius.CoordinatesSearch -> null
        }

    // Falls back to a radius-only state when the stored filters hold no complete location.
    private fun initialState(): SearchRadius =
        searchFilterParcelCache
            .loadFilters()
            .let { storedFilters ->
                val radiusMiles =
                    if (storedFilters == null) {
                        // Without stored filters the saved radius is used as it stands, without
                        // checking it against the supported list.
                        sharedPreferences.getInt(
                            SEARCH_RADIUS_KEY,
                            defaultSearchRadiusMiles,
                        )
                    } else {
                        // A null or unsupported radius in the stored filters falls back to the
                        // saved or default radius.
                        resolveSearchRadius(
                            requestedRadiusMiles = storedFilters.area?.radiusMi,
                        )
                    }
                // Each missing value makes requireNotNull throw inside runCatching; with latitude
                // and longitude present but no zipCode the result is still RadiusOnly.
                runCatching {
                    SearchCoordinates(
                        latitude =
                            requireNotNull(
                                storedFilters
                                    ?.area
                                    ?.point
                                    ?.coordinates
                                    ?.latitude
                                    ?.toDouble(),
                            ),
                        longitude =
                            requireNotNull(
                                storedFilters
                                    ?.area
                                    ?.point
                                    ?.coordinates
                                    ?.longitude
                                    ?.toDouble(),
                            ),
                        zipCode =
                            requireNotNull(
                                storedFilters?.zipCode,
                            ),
                    )
                }.fold(
                    onSuccess = { coordinates ->
                        SearchRadius.Coordinates(
                            radiusMiles = radiusMiles,
                            searchCoordinates = coordinates,
                        )
                    },
                    onFailure = { throwable ->
                        SearchRadius.RadiusOnly(
                            radiusMiles = radiusMiles,
                            zipCodeThrowable = ZIPCodeEntryException(),
                        )
                    },
                )
            }

    // Uses the requested radius when supported, otherwise the stored or default radius.
    private fun resolveSearchRadius(
        requestedRadiusMiles: Int?,
    ): Int =
        requestedRadiusMiles?.takeIf(supportedSearchRadiusMiles::contains)
            ?: sharedPreferences.getInt(
                SEARCH_RADIUS_KEY,
                defaultSearchRadiusMiles,
            )

    private companion object Companion {
        // The same key is written by setRadius and read by both initialState and
        // resolveSearchRadius.
        private const val SEARCH_RADIUS_KEY = "searchRadius"
    }
}
