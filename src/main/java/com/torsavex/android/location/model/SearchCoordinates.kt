/*
 * Holds a latitude and longitude together with a zip code.
 */
package com.torsavex.android.location.model

data class SearchCoordinates(
    val latitude: Double,
    val longitude: Double,
    val zipCode: String
)
