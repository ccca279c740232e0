/*
 * Converts search filters between the Apollo GraphQL types and the SearchFilterParcel used by the
 * legacy listing search. Query results arrive as SearchFilterProperties, reached through the
 * deep-link and fetch-searches properties. SearchFilterInput values carry Apollo Optional wrappers
 * that are unwrapped with getOrNull. Both paths produce a parcel. searchFilterInput goes the other
 * way, wrapping each non-null field with presentIfNotNull, and uses toSearchAreaInput to send an
 * area only when both coordinates are known. The conversions are not exact inverses, since some
 * fields are defaulted, dropped or narrowed along the way.
 */
package com.torsavex.android.listingsearch.legacy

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
 * In this file it is used only by searchFilterInput, as the listPriceMax value that is left out of
 * the request.
 */
const val LEGACY_ALL_MILES_RADIUS_VALUE = 0

/**
 * Both query result types expose the shared SearchFilterProperties fragment, so each delegates to
 * that fragment's conversion.
 */
val ListingSearchDeepLinkQuery.SearchFilter.searchFilterParcel
    get() = searchFilterProperties.searchFilterParcel

val FetchSearchesQuery.SearchFilter.searchFilterParcel
    get() = searchFilterProperties.searchFilterParcel

/**
 * getOrNull turns both an absent Optional and an explicit null into null in the parcel. Most list
 * fields also drop null elements with filterNotNull. The Double radiusKm is truncated by toInt, so
 * 40.9 becomes 40, and coordinates narrow from Double to Float. onlyWithPhotos is the only field
 * given a non-null default, false.
 */
val SearchFilterInput.searchFilterParcel
    get() = SearchFilterParcel(
        area = area.getOrNull()?.let { searchFilterArea ->
            AreaParcel.kilometers(
                radiusKm = searchFilterArea.radiusKm.getOrNull()?.toInt(),
                latitude = searchFilterArea.point.getOrNull()?.coordinates?.getOrNull()?.latitude?.toFloat(),
                longitude = searchFilterArea.point.getOrNull()?.coordinates?.getOrNull()?.longitude?.toFloat(),
            )
        },
        bodyStyleSlugs = bodyStyleSlugs.getOrNull()?.filterNotNull(),
        cabTypeSlugs = cabTypeSlugs.getOrNull()?.filterNotNull(),
        cleanTitle = cleanTitle.getOrNull(),
        cylinderCounts = cylinderCounts.getOrNull(),
        daysSinceListedMax = daysSinceListedMax.getOrNull(),
        dealRatings = dealRatings.getOrNull()?.filterNotNull(),
        dealerId = dealerId.getOrNull(),
        doorCounts = doorCounts.getOrNull(),
        drivetrainSlugs = drivetrainSlugs.getOrNull()?.filterNotNull(),
        electricTotalRangeMilesMin = electricTotalRangeMilesMin.getOrNull(),
        exteriorColorSlugs = exteriorColorSlugs.getOrNull()?.filterNotNull(),
        featureSlugs = featureSlugs.getOrNull()?.filterNotNull(),
        fuelSlugs = fuelSlugs.getOrNull()?.filterNotNull(),
        homeDelivery = homeDelivery.getOrNull(),
        hoursToCharge240vMax = hoursToCharge240vMax.getOrNull(),
        interiorColorSlugs = interiorColorSlugs.getOrNull()?.filterNotNull(),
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
        taxonomies = taxonomies.getOrNull()?.mapNotNull { searchFilterTaxonomy ->
            searchFilterTaxonomy?.make?.let {
                // Entries that are null or have no make are skipped, because a TaxonomyParcel
                // needs a make, while model and trim may stay null.
                TaxonomyParcel(
                    make = it,
                    model = searchFilterTaxonomy.model.getOrNull(),
                    trim = searchFilterTaxonomy.trim.getOrNull(),
                )
            }
        },
        transmissionSlugs = transmissionSlugs.getOrNull()?.filterNotNull(),
        virtualAppointments = virtualAppointments.getOrNull(),
        yearMin = yearMin.getOrNull(),
        yearMax = yearMax.getOrNull(),
    )

/**
 * The fragment's fields are plain nullables, so they need no unwrapping. page and pageSize are not
 * passed, so the parcel keeps its own defaults for them. sellerTypes arrive as raw strings and are
 * mapped to SellerType through safeValueOf.
 */
val SearchFilterProperties.searchFilterParcel
    get() = SearchFilterParcel(
        area = area?.run {
            // kilometers always builds a PointParcel, even when the fragment has no point, which
            // leaves both coordinates null; toSearchAreaInput later drops such an area.
            AreaParcel.kilometers(
                radiusKm = radiusKm,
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
            taxonomy?.make?.let {
                TaxonomyParcel(
                    make = it,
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
 * Every non-null parcel field becomes Optional.Present and every null one stays absent, so only
 * set filters reach the server. onlyWithPhotos is always sent, so an input that had it absent
 * comes back out as an explicit false. The area is omitted whenever toSearchAreaInput returns
 * null.
 */
val SearchFilterParcel.searchFilterInput
    get() = SearchFilterInput(
        area = Optional.presentIfNotNull(area?.toSearchAreaInput()),
        bodyStyleSlugs = Optional.presentIfNotNull(bodyStyleSlugs),
        cabTypeSlugs = Optional.presentIfNotNull(cabTypeSlugs),
        cleanTitle = Optional.presentIfNotNull(cleanTitle),
        cylinderCounts = Optional.presentIfNotNull(cylinderCounts),
        daysSinceListedMax = Optional.presentIfNotNull(daysSinceListedMax),
        dealRatings = Optional.presentIfNotNull(dealRatings),
        dealerId = Optional.presentIfNotNull(dealerId),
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
        // A max price of 0 is sent as absent
        listPriceMax = Optional.presentIfNotNull(
            listPriceMax.takeUnless {
                it == null || it == LEGACY_ALL_MILES_RADIUS_VALUE
            }
        ),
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
        taxonomies = Optional.presentIfNotNull(
            taxonomies?.mapNotNull { taxonomyParcel ->
                taxonomyParcel?.make?.let {
                    // SearchFilterTaxonomyInput needs a make, so parcels without one are dropped
                    // here too, and a null model or trim becomes absent.
                    SearchFilterTaxonomyInput(
                        make = it,
                        model = Optional.presentIfNotNull(taxonomyParcel.model),
                        trim = Optional.presentIfNotNull(taxonomyParcel.trim),
                    )
                }
            }
        ),
        transmissionSlugs = Optional.presentIfNotNull(transmissionSlugs),
        virtualAppointments = Optional.presentIfNotNull(virtualAppointments),
        yearMax = Optional.presentIfNotNull(yearMax),
        yearMin = Optional.presentIfNotNull(yearMin),
    )

/**
 * Returns null unless both latitude and longitude are known, and the caller then sends no area at
 * all, even if radiusKm is set. For example, AreaParcel.kilometers(40, null, null) yields null.
 * Otherwise the Float coordinates widen to Double and a radius of 40 becomes 40.0.
 */
fun AreaParcel.toSearchAreaInput(): SearchFilterAreaInput? =
    if (point?.coordinates?.longitude != null && point?.coordinates?.latitude != null) {
        // The condition above has already checked every one of these chained reads for null.
        SearchFilterAreaInput(
            radiusKm = Optional.presentIfNotNull(radiusKm?.toDouble()),
            point = Optional.presentIfNotNull(
                SearchFilterPointInput(
                    coordinates = Optional.presentIfNotNull(
                        CoordinatesInput(
                            latitude = point!!.coordinates!!.latitude!!.toDouble(),
                            longitude = point!!.coordinates!!.longitude!!.toDouble(),
                        )
                    ),
                )
            ),
        )
    } else {
        null
    }
