/*
 * Vehicle helpers for a tracking page-name prefix and a dealer check.
 */
@file:JvmName("VehicleExtensionsKt")

package com.torsavex.android.listingsearch.detail.model

import com.torsavex.android.data.search.vehicle.model.Vehicle

/**
 * A null vehicle gives Search/Unknown Search/Vehicle Details/Summary.
 */
fun Vehicle?.getVDPTrackingPrefix(): String = "Search" +
        "/" +
        "${if (this != null) stockTypeForPageName else "Unknown"} Search" +
        "/Vehicle Details" +
        "/Summary"

/**
 * Comparison ignores case; a missing seller or label gives false.
 */
fun Vehicle.sellerIsDealer(): Boolean =
    (seller?.sellerAboutLabel?.equals("dealer", ignoreCase = true) == true)
