/*
 * Keeps the user's search radius and search coordinates in two state flows and merges them into
 * the searchArea flow. Both flows are seeded from a search filter cached as JSON in shared
 * preferences. setRadius replaces only the radius, and each locationForZip call replaces the
 * coordinates.
 */
package com.torsavex.android.location.repository

import android.content.SharedPreferences
import com.torsavex.android.ad.dfp.DFPTargeting
import com.torsavex.android.apollo.ZipCodeQuery
import com.torsavex.android.data.SearchFilterParcel
import com.torsavex.android.ext.apollo.ApolloResult
import com.torsavex.android.ext.apollo.fetch
import com.torsavex.android.location.model.SearchArea
import com.torsavex.android.location.model.SearchCoordinates
import com.torsavex.android.location.model.SearchLocation
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class SearchLocationRepositoryImpl(
    override val supportedSearchRadiusMiles: IntArray,
    private val defaultSearchRadiusMiles: Int,
    private val dfpTargeting: DFPTargeting,
    private val sharedPreferences: SharedPreferences,
) : SearchLocationRepository {
    /**
     * Declared before the init block, so this is computed from the cache first; an unsupported
     * default still fails construction right after.
     */
    private val radiusState = MutableStateFlow(getInitialRadius())

    init {
        require(supportedSearchRadiusMiles.contains(defaultSearchRadiusMiles)) {
            "$defaultSearchRadiusMiles is not a supported radius value"
        }
    }

    private val searchCoordinateState = MutableStateFlow(getInitialSearchCoordinates())
    /**
     * Both inputs are StateFlows, so combine emits as soon as it is collected and again on each
     * distinct change; coordinates may be null.
     */
    override val searchArea = combine(radiusState, searchCoordinateState) { radius, coordinates ->
        SearchArea(radius, coordinates)
    }

    /**
     * A missing preference gives Gson a null string, which yields null, and callers treat that as
     * no cached filter.
     */
    private fun getCachedSearchFilterParcel() =
        Gson().fromJson(sharedPreferences.getString("widget.search.filter.parcel.key", null), SearchFilterParcel::class.java)

    private fun getInitialRadius() = getRadiusFromCachedSearchFilter() ?: defaultSearchRadiusMiles

    /**
     * Any missing zip or coordinate throws inside runCatching, so a partial cache gives null
     * coordinates rather than partial ones.
     */
    private fun getInitialSearchCoordinates() = getCachedSearchFilterParcel()?.let {
        runCatching {
            SearchCoordinates(
                zipCode = it.zipCode ?: error("Required value was null."),
                latitude = it.area?.point?.coordinates?.latitude?.toFloat()?.toDouble() ?: error("Required value was null."),
                longitude = it.area?.point?.coordinates?.longitude?.toFloat()?.toDouble() ?: error("Required value was null."),
            )
        }.getOrNull()
    }

    /**
     * An unsupported cached radius, such as 30 when the supported radii are 10, 25 and 50, fails
     * the require and becomes null, so getInitialRadius uses the default.
     */
    private fun getRadiusFromCachedSearchFilter() = getCachedSearchFilterParcel()?.let {
        runCatching {
            it.area?.radiusMi?.toInt()?.also {
                require(supportedSearchRadiusMiles.contains(it))
            }
        }.getOrNull()
    }

    /**
     * Null until coordinates are cached or found by a zip lookup, and null again after a failed
     * lookup.
     */
    override fun cachedLatitude() = searchCoordinateState.value?.latitude?.toFloat()

    override fun cachedLongitude() = searchCoordinateState.value?.longitude?.toFloat()

    override fun cachedZip() = searchCoordinateState.value?.zipCode

    override suspend fun locationForZip(zip: String): SearchLocation? {
        // Only five-character zips are queried; any other input takes the null path below.
        val locationResponse = if (zip.length == 5) ZipCodeQuery(zip).fetch() else null
        val location = locationResponse?.asSuccess()?.data?.location
        // Only an exact match on the first error's message marks the failure as lack of service.
        val errorWasLackOfService = locationResponse is ApolloResult.SuccessWithErrors &&
            locationResponse.errors[0].message == "No results for zipCode: $zip"

        // Set on every call, so a failed lookup clears the coordinates and searchArea emits null
        // coordinates.
        searchCoordinateState.value = runCatching {
            SearchCoordinates(
                latitude = location?.centroid?.coordinates?.latitude?.toDouble() ?: error("Required value was null."),
                longitude = location?.centroid?.coordinates?.longitude?.toDouble() ?: error("Required value was null."),
                zipCode = zip,
            )
        }.getOrNull()

        return location?.let {
            // Ad targeting is updated only when a location was found.
            dfpTargeting.updateLocation(it)
            SearchLocation(it, errorWasLackOfService)
        }
    }

    override fun setRadius(radius: Int) {
        // Throws IllegalArgumentException for unsupported radii; setting the current value emits
        // nothing, because StateFlow drops equal values.
        require(supportedSearchRadiusMiles.contains(radius)) { "$radius is not supported" }
        radiusState.value = radius
    }
}
