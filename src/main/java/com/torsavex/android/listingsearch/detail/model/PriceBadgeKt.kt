/*
 * Maps price badge codes from vehicles, listings and saved vehicles to the PriceBadge enum and to
 * badge icons, matching on enum names such as GREAT_DEAL rather than on display labels.
 */
@file:JvmName("PriceBadgeKt")

package com.torsavex.android.listingsearch.detail.model

import com.torsavex.android.R
import com.torsavex.android.data.search.drv.ListingResult
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.profiles.api.ApigeeSavedVehicle

/**
 * Unknown or null names return 0 instead of a drawable id.
 */
fun getImageResource(badgeName: String?) = when (badgeName) {
    PriceBadge.GREAT_DEAL.name -> R.drawable.icon_price_badge_great
    PriceBadge.GOOD_DEAL.name -> R.drawable.icon_price_badge_good
    PriceBadge.FAIR_DEAL.name -> R.drawable.icon_price_badge_fair
    else -> 0
}

fun Vehicle.priceBadge() = toPriceBadge(carsPriceBadgeV1)

fun toPriceBadge(carsPriceBadgeV1: String?) = when (carsPriceBadgeV1) {
    PriceBadge.GREAT_DEAL.name -> PriceBadge.GREAT_DEAL
    PriceBadge.GOOD_DEAL.name -> PriceBadge.GOOD_DEAL
    PriceBadge.FAIR_DEAL.name -> PriceBadge.FAIR_DEAL
    else -> PriceBadge.NONE
}

fun ListingResult.priceBadge() = toPriceBadge(carsPriceBadgeV1)

/**
 * A missing badge info object or a missing code yields NONE.
 */
fun ApigeeSavedVehicle.priceBadge() = priceBadgeInfo?.carsPriceBadgeV1?.let {
    toPriceBadge(it)
} ?: PriceBadge.NONE
