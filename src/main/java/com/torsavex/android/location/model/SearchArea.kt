/*
 * Every search area has a radius in miles; Coordinates adds SearchCoordinates, while RadiusOnly
 * carries zipCodeThrowable instead.
 */
package com.torsavex.android.location.model

sealed class SearchArea(open val radiusMiles: Int) {
    data class Coordinates(override val radiusMiles: Int, val searchCoordinates: SearchCoordinates) : SearchArea(radiusMiles)
    data class RadiusOnly(override val radiusMiles: Int, val zipCodeThrowable: Throwable) : SearchArea(radiusMiles)
}
