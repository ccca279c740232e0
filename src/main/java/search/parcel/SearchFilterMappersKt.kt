/*
 * Maps search filters between three shapes: the parcelable SearchFilterParcel, the Apollo GraphQL
 * SearchFilterInput, and the SearchFilterProperties returned by the deep-link query.
 * toSearchParams wraps each parcel field in an Optional and leaves nulls absent. parcelFromDto and
 * parcelFromParams unwrap the other way, drop taxonomy entries without a make, and default
 * onlyWithPhotos to false. Areas go out through toAreaParams and come back through
 * AreaParcel.kilometers.
 */
package search.parcel

import com.apollographql.apollo.api.Optional
import app.graphql.adapter2.SearchFilterProperties
import app.graphql.input.SearchFilterAreaInput
import app.graphql.input.SearchFilterInput
import app.graphql.input.SearchFilterPointInput
import app.graphql.input.SearchFilterTaxonomyInput
import app.graphql.operations.ListingSearchDeepLinkQuery
import com.torsavex.android.apollo.type.CoordinatesInput
import com.torsavex.android.apollo.type.SellerType
import com.torsavex.android.listingsearch.legacy.AreaParcel
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.listingsearch.legacy.TaxonomyParcel

fun SearchFilterParcel.toSearchParams(): SearchFilterInput {
    // Taxonomies that are null or have no make are dropped, because make is passed as a plain
    // value. A null list stays null and is left absent. A list whose entries all lack a make
    // becomes an empty list, which is still sent as present.
    val taxonomyInputs = taxonomies?.mapNotNull {
        when {
            it?.make != null -> SearchFilterTaxonomyInput(
                make = it.make!!,
                model = Optional.presentIfNotNull(it.model),
                trim = Optional.presentIfNotNull(it.trim)
            )
            else -> null
        }
    }

    // presentIfNotNull leaves a null parcel field absent rather than sending an explicit null,
    // except for onlyWithPhotos, which is always present. The area is dropped when toAreaParams
    // lacks a full pair of coordinates, so an area with only a radius is not sent.
    return SearchFilterInput(
        area = Optional.presentIfNotNull(area?.toAreaParams()),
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
        // A zero maximum price means no upper limit
        listPriceMax = Optional.presentIfNotNull(listPriceMax?.takeUnless { it.toInt() == 0 }),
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
        taxonomies = Optional.presentIfNotNull(taxonomyInputs),
        transmissionSlugs = Optional.presentIfNotNull(transmissionSlugs),
        virtualAppointments = Optional.presentIfNotNull(virtualAppointments),
        yearMax = Optional.presentIfNotNull(yearMax),
        yearMin = Optional.presentIfNotNull(yearMin)
    )
}

fun ListingSearchDeepLinkQuery.SearchFilter.parcelFromQuery(): SearchFilterParcel =
    searchFilterProperties.parcelFromDto()

fun SearchFilterProperties.parcelFromDto(): SearchFilterParcel {
    // An area present in the response always yields an AreaParcel, even when its radius and
    // coordinates are null. The Double coordinates are narrowed to Float, which keeps only about
    // seven significant digits.
    val areaParcel = area?.let {
        AreaParcel.kilometers(
            radiusKm = it.radiusKm,
            latitude = it.point?.coordinates?.latitude?.toFloat(),
            longitude = it.point?.coordinates?.longitude?.toFloat()
        )
    }

    // Uses the same rule as toSearchParams: null entries and entries with no make are dropped, and
    // model and trim are copied as they are.
    val taxonomyList = taxonomies?.mapNotNull {
        when {
            it?.make != null -> TaxonomyParcel(
                make = it.make,
                model = it.model,
                trim = it.trim
            )
            else -> null
        }
    }

    // onlyWithPhotos is the only field given a default, false when the response omits it. Each
    // sellerTypes string is converted through SellerType.safeValueOf. No page or pageSize is
    // passed here.
    return SearchFilterParcel(
        area = areaParcel,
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
        listPriceMin = listPriceMin,
        listPriceMax = listPriceMax,
        mileageMax = mileageMax,
        noAccidents = noAccidents,
        oneOwner = oneOwner,
        onlyWithPhotos = onlyWithPhotos ?: false,
        personalUse = personalUse,
        sellerTypes = sellerTypes?.map { SellerType.safeValueOf(it) },
        stockType = stockType,
        taxonomies = taxonomyList,
        transmissionSlugs = transmissionSlugs,
        virtualAppointments = virtualAppointments,
        yearMin = yearMin,
        yearMax = yearMax
    )
}

/**
 * Reverses toSearchParams, with getOrNull turning an absent Optional into null. After a round
 * trip, a listPriceMax of 0 comes back null, and so does an area without both coordinates.
 */
fun SearchFilterInput.parcelFromParams(): SearchFilterParcel {
    // A present area yields an AreaParcel even when its radius and point are absent. Each nested
    // Optional is unwrapped with getOrNull, so a missing level at any depth gives a null
    // coordinate.
    val areaParcel = area.getOrNull()?.let {
        AreaParcel.kilometers(
            radiusKm = it.radiusKm.getOrNull(),
            latitude = it.point.getOrNull()?.coordinates?.getOrNull()?.latitude?.toFloat(),
            longitude = it.point.getOrNull()?.coordinates?.getOrNull()?.longitude?.toFloat()
        )
    }

    // Taxonomies without a make are dropped here too, and model and trim come back null when
    // absent.
    val taxonomyList = taxonomies.getOrNull()?.mapNotNull {
        when {
            it?.make != null -> TaxonomyParcel(
                make = it.make,
                model = it.model.getOrNull(),
                trim = it.trim.getOrNull()
            )
            else -> null
        }
    }

    // filterNotNull drops null items from the slug and rating lists, so ["suv", null] becomes
    // ["suv"]. cylinderCounts, doorCounts and sellerTypes are passed through unfiltered.
    return SearchFilterParcel(
        area = areaParcel,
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
        listPriceMin = listPriceMin.getOrNull(),
        listPriceMax = listPriceMax.getOrNull(),
        mileageMax = mileageMax.getOrNull(),
        noAccidents = noAccidents.getOrNull(),
        oneOwner = oneOwner.getOrNull(),
        onlyWithPhotos = onlyWithPhotos.getOrNull() ?: false,
        page = page.getOrNull(),
        pageSize = pageSize.getOrNull(),
        personalUse = personalUse.getOrNull(),
        sellerTypes = sellerTypes.getOrNull(),
        stockType = stockType.getOrNull(),
        taxonomies = taxonomyList,
        transmissionSlugs = transmissionSlugs.getOrNull()?.filterNotNull(),
        virtualAppointments = virtualAppointments.getOrNull(),
        yearMin = yearMin.getOrNull(),
        yearMax = yearMax.getOrNull(),
    )
}

// Only builds an area input when both coordinates are known
private fun AreaParcel.toAreaParams(): SearchFilterAreaInput? {
    // The !! below rely on the takeIf check of both coordinates just before them. A null radiusKm
    // is sent as absent while the point is still sent.
    return point?.coordinates
        ?.takeIf { it.longitude != null && it.latitude != null }
        ?.let { coordinatesParcel ->
            SearchFilterAreaInput(
                point = Optional.presentIfNotNull(
                    SearchFilterPointInput(
                        coordinates = Optional.presentIfNotNull(
                            CoordinatesInput(
                                latitude = coordinatesParcel.latitude!!.toDouble(),
                                longitude = coordinatesParcel.longitude!!.toDouble()
                            )
                        )
                    )
                ),
                radiusKm = Optional.presentIfNotNull(radiusKm)
            )
        }
}
