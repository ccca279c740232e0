/*
 * Converts search filters between the Apollo GraphQL types and the parcelable SearchFilterParcel.
 * There are two read paths and one write path. Server results arrive as the query SearchFilter
 * types, through their SearchFilterProperties fragment, and an existing SearchFilterInput can also
 * be read back into a parcel. A parcel is turned back into a SearchFilterInput for a request.
 * Reading collapses GraphQL Optional and nullable fields into plain nulls, and writing turns each
 * null back into an absent field, so a round trip keeps set values but cannot tell an explicit
 * null from an omitted field. Area radii stay in kilometers throughout, as AreaParcel stores them.
 */
package com.torsavex.android.data

import com.apollographql.apollo3.api.Optional
import com.torsavex.android.apollo.FetchSearchesQuery
import com.torsavex.android.apollo.ListingSearchDeepLinkQuery
import com.torsavex.android.apollo.fragment.SearchFilterProperties
import com.torsavex.android.apollo.type.CoordinatesInput
import com.torsavex.android.apollo.type.SearchFilterAreaInput
import com.torsavex.android.apollo.type.SearchFilterInput
import com.torsavex.android.apollo.type.SearchFilterPointInput
import com.torsavex.android.apollo.type.SearchFilterTaxonomyInput
import com.torsavex.android.apollo.type.SellerType

/**
 * Both query result types carry the same fragment, so they share one conversion.
 */
val FetchSearchesQuery.SearchFilter.searchFilterParcel: SearchFilterParcel
    get() = searchFilterProperties.searchFilterParcel

val ListingSearchDeepLinkQuery.SearchFilter.searchFilterParcel: SearchFilterParcel
    get() = searchFilterProperties.searchFilterParcel

/**
 * Builds the parcel almost field for field. A present area always gets a PointParcel, whose
 * latitude and longitude are null when the point or its coordinates are missing, and the
 * coordinates are narrowed to Float. A missing onlyWithPhotos becomes false, and page and pageSize
 * are not set on this path.
 */
val SearchFilterProperties.searchFilterParcel: SearchFilterParcel
    get() = SearchFilterParcel(
        area = area?.run {
            AreaParcel.kilometers(
                radiusKm,
                latitude = point?.coordinates?.latitude?.toFloat(),
                longitude = point?.coordinates?.longitude?.toFloat(),
            )
        },
        bodyStyleSlugs = bodyStyleSlugs,
        cabTypeSlugs = cabTypeSlugs,
        cleanTitle = cleanTitle,
        cylinderCounts = cylinderCounts,
        daysSinceListedMax = daysSinceListedMax,
        dealRatings = dealRatings,
        dealerId = dealerId,
        dealerStarsMin = dealerStarsMin,
        doorCounts = doorCounts,
        drivetrainSlugs = drivetrainSlugs,
        electricTotalRangeMilesMin = electricTotalRangeMilesMin,
        exteriorColorSlugs = exteriorColorSlugs,
        featureSlugs = featureSlugs,
        fuelSlugs = fuelSlugs,
        homeDelivery = homeDelivery,
        hoursToCharge240vMax = hoursToCharge240vMax,
        interiorColorSlugs = interiorColorSlugs,
        keyword = keyword,
        listPriceMax = listPriceMax,
        listPriceMin = listPriceMin,
        mileageMax = mileageMax,
        noAccidents = noAccidents,
        oneOwner = oneOwner,
        onlyWithPhotos = onlyWithPhotos ?: false,
        personalUse = personalUse,
        sellerTypes = sellerTypes?.map { SellerType.safeValueOf(it) },
        stockType = stockType,
        taxonomies = taxonomies?.mapNotNull { taxonomy ->
            taxonomy?.make?.let { make ->
                TaxonomyParcel(
                    make = make,
                    model = taxonomy.model,
                    trim = taxonomy.trim,
                )
            }
        },
        transmissionSlugs = transmissionSlugs,
        virtualAppointments = virtualAppointments,
        yearMin = yearMin,
        yearMax = yearMax,
    )

/**
 * Each Optional is unwrapped with getOrNull, so an absent field and a present null both end up
 * null in the parcel. Unlike the fragment path, this one also copies page and pageSize.
 */
val SearchFilterInput.searchFilterParcel: SearchFilterParcel
    get() = SearchFilterParcel(
        area = area.getOrNull()?.run {
            // As in the fragment path, the area keeps a point object even when coordinates are
            // absent, and it is kept when only the radius is set.
            AreaParcel.kilometers(
                radiusKm.getOrNull(),
                latitude = point.getOrNull()?.coordinates?.getOrNull()?.latitude?.toFloat(),
                longitude = point.getOrNull()?.coordinates?.getOrNull()?.longitude?.toFloat(),
            )
        },
        bodyStyleSlugs = bodyStyleSlugs.getOrNull(),
        cabTypeSlugs = cabTypeSlugs.getOrNull(),
        cleanTitle = cleanTitle.getOrNull(),
        cylinderCounts = cylinderCounts.getOrNull(),
        daysSinceListedMax = daysSinceListedMax.getOrNull(),
        dealRatings = dealRatings.getOrNull(),
        dealerId = dealerId.getOrNull(),
        dealerStarsMin = dealerStarsMin.getOrNull(),
        doorCounts = doorCounts.getOrNull(),
        drivetrainSlugs = drivetrainSlugs.getOrNull(),
        electricTotalRangeMilesMin = electricTotalRangeMilesMin.getOrNull(),
        exteriorColorSlugs = exteriorColorSlugs.getOrNull(),
        featureSlugs = featureSlugs.getOrNull(),
        fuelSlugs = fuelSlugs.getOrNull(),
        homeDelivery = homeDelivery.getOrNull(),
        hoursToCharge240vMax = hoursToCharge240vMax.getOrNull(),
        interiorColorSlugs = interiorColorSlugs.getOrNull(),
        keyword = keyword.getOrNull(),
        listPriceMax = listPriceMax.getOrNull(),
        listPriceMin = listPriceMin.getOrNull(),
        mileageMax = mileageMax.getOrNull(),
        noAccidents = noAccidents.getOrNull(),
        oneOwner = oneOwner.getOrNull(),
        onlyWithPhotos = onlyWithPhotos.getOrNull() ?: false,
        page = page.getOrNull(),
        pageSize = pageSize.getOrNull(),
        personalUse = personalUse.getOrNull(),
        sellerTypes = sellerTypes.getOrNull(),
        stockType = stockType.getOrNull(),
        taxonomies = taxonomies.getOrNull()?.mapNotNull { taxonomy ->
            taxonomy?.make?.let { make ->
                TaxonomyParcel(
                    make = make,
                    model = taxonomy.model.getOrNull(),
                    trim = taxonomy.trim.getOrNull(),
                )
            }
        },
        transmissionSlugs = transmissionSlugs.getOrNull(),
        virtualAppointments = virtualAppointments.getOrNull(),
        yearMin = yearMin.getOrNull(),
        yearMax = yearMax.getOrNull(),
    )

/**
 * presentIfNotNull turns every null parcel field into Optional.Absent, so that field is left out
 * of the request rather than sent as null.
 */
val SearchFilterParcel.searchFilterInput: SearchFilterInput
    get() = SearchFilterInput(
        area = Optional.presentIfNotNull(area?.run { toSearchAreaInput() }),
        bodyStyleSlugs = Optional.presentIfNotNull(bodyStyleSlugs),
        cabTypeSlugs = Optional.presentIfNotNull(cabTypeSlugs),
        cleanTitle = Optional.presentIfNotNull(cleanTitle),
        cylinderCounts = Optional.presentIfNotNull(cylinderCounts),
        daysSinceListedMax = Optional.presentIfNotNull(daysSinceListedMax),
        dealRatings = Optional.presentIfNotNull(dealRatings),
        dealerId = Optional.presentIfNotNull(dealerId),
        dealerStarsMin = Optional.presentIfNotNull(dealerStarsMin),
        doorCounts = Optional.presentIfNotNull(doorCounts),
        drivetrainSlugs = Optional.presentIfNotNull(drivetrainSlugs),
        electricTotalRangeMilesMin = Optional.presentIfNotNull(electricTotalRangeMilesMin),
        exteriorColorSlugs = Optional.presentIfNotNull(exteriorColorSlugs),
        featureSlugs = Optional.presentIfNotNull(featureSlugs),
        fuelSlugs = Optional.presentIfNotNull(fuelSlugs),
        homeDelivery = Optional.presentIfNotNull(homeDelivery),
        hoursToCharge240vMax = Optional.presentIfNotNull(hoursToCharge240vMax),
        interiorColorSlugs = Optional.presentIfNotNull(interiorColorSlugs),
        keyword = Optional.presentIfNotNull(keyword),
        // A max price of zero is sent as absent
        listPriceMax = Optional.presentIfNotNull(listPriceMax?.takeIf { it.toInt() != 0 }),
        listPriceMin = Optional.presentIfNotNull(listPriceMin),
        mileageMax = Optional.presentIfNotNull(mileageMax),
        noAccidents = Optional.presentIfNotNull(noAccidents),
        oneOwner = Optional.presentIfNotNull(oneOwner),
        onlyWithPhotos = Optional.Present(onlyWithPhotos),
        page = Optional.presentIfNotNull(page),
        pageSize = Optional.presentIfNotNull(pageSize),
        personalUse = Optional.presentIfNotNull(personalUse),
        sellerTypes = Optional.presentIfNotNull(sellerTypes),
        stockType = Optional.presentIfNotNull(stockType),
        taxonomies = Optional.presentIfNotNull(taxonomies?.mapNotNull { taxonomy ->
            taxonomy?.make?.let { make ->
                SearchFilterTaxonomyInput(
                    make = make,
                    model = Optional.presentIfNotNull(taxonomy.model),
                    trim = Optional.presentIfNotNull(taxonomy.trim),
                )
            }
        }),
        transmissionSlugs = Optional.presentIfNotNull(transmissionSlugs),
        virtualAppointments = Optional.presentIfNotNull(virtualAppointments),
        yearMax = Optional.presentIfNotNull(yearMax),
        yearMin = Optional.presentIfNotNull(yearMin),
    )

/**
 * Returns null unless the point has both a longitude and a latitude. Those null checks let the
 * else branch read point.coordinates without safe calls.
 */
fun AreaParcel.toSearchAreaInput(): SearchFilterAreaInput? =
    if (point?.coordinates?.longitude == null || point.coordinates.latitude == null) {
        null
    } else {
        // Coordinates widen from Float back to Double. A null radius becomes absent while the
        // point is still sent.
        SearchFilterAreaInput(
            point = Optional.presentIfNotNull(
                SearchFilterPointInput(
                    coordinates = Optional.presentIfNotNull(
                        CoordinatesInput(
                            latitude = point.coordinates.latitude.toDouble(),
                            longitude = point.coordinates.longitude.toDouble(),
                        ),
                    ),
                ),
            ),
            radiusKm = Optional.presentIfNotNull(radiusKm),
        )
    }
