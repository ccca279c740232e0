/*
 * Immutable search-filter values that Apollo treats as fragment data, with nested classes
 * structuring location and vehicle taxonomy. Every top-level property is nullable, so any subset
 * of filters can be present.
 */
package com.torsavex.android.apollo.fragment

import com.torsavex.android.apollo.type.ListingSearchSortField
import com.torsavex.android.apollo.type.StockType
import com.apollographql.apollo3.api.Fragment

/**
 * As a data class, equals, hashCode and copy() cover every constructor property, and reordering
 * properties changes the generated componentN functions.
 */
data class SearchFilterProperties(
    val area: Area?,
    val bodyStyleSlugs: List<String>?,
    val cabTypeSlugs: List<String>?,
    val cleanTitle: Boolean?,
    val cylinderCounts: List<Int>?,
    val daysSinceListedMax: Int?,
    val dealRatings: List<String>?,
    val dealerId: String?,
    val doorCounts: List<Int>?,
    val drivetrainSlugs: List<String>?,
    val electricTotalRangeMilesMin: Int?,
    val hoursToCharge240vMax: Int?,
    val empty: Boolean?,
    val exteriorColorSlugs: List<String>?,
    val featureSlugs: List<String>?,
    val fuelSlugs: List<String>?,
    val homeDelivery: Boolean?,
    val interiorColorSlugs: List<String>?,
    val keyword: String?,
    val listPriceMin: Int?,
    val listPriceMax: Int?,
    val maxDaysSincePriceDrop: Int?,
    val mileageMax: Int?,
    val noAccidents: Boolean?,
    val oneOwner: Boolean?,
    val onlyWithPhotos: Boolean?,
    val page: Int?,
    val pageSize: Int?,
    val personalUse: Boolean?,
    val priceDropInCentsMin: Int?,
    val sort: ListingSearchSortField?,
    val sellerTypes: List<String>?,
    val stockType: StockType?,
    val taxonomies: List<Taxonomy>?,
    val transmissionSlugs: List<String>?,
    val virtualAppointments: Boolean?,
    val yearMin: Int?,
    val yearMax: Int?,
) : Fragment.Data {
    /**
     * Both point and radiusKm may be null, so an Area can exist with neither set.
     */
    data class Area(
        val point: Point?,
        val radiusKm: Int?,
    )

    /**
     * Unlike the surrounding classes, latitude and longitude are non-null, so a Coordinates value
     * always carries both.
     */
    data class Coordinates(
        val latitude: Double,
        val longitude: Double,
    )

    data class Point(
        val srid: Int?,
        val coordinates: Coordinates?,
    )


    /**
     * Only make is required; model and trim may each be absent.
     */
    data class Taxonomy(
        val make: String,
        val model: String?,
        val trim: String?,
    )
}
