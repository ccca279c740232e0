/*
 * Bundles readiness, source and a nullable zip code from location.
 */
package com.torsavex.android.location.model

data class LocationSystemState(
    val readiness: LocationReadiness,
    val source: LocationSource,
    val zipFromLocation: String?
)
