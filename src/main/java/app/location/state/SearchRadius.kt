package app.location.state

/**
 * Each variant carries a radius; RadiusOnly keeps a Throwable in place of coordinates.
 */
sealed class SearchRadius(open val radiusMiles: Int) {
    data class RadiusOnly(
        override val radiusMiles: Int,
        val zipCodeThrowable: Throwable
    ) : SearchRadius(radiusMiles)

    data class Coordinates(
        override val radiusMiles: Int,
        val searchCoordinates: SearchCoordinates
    ) : SearchRadius(radiusMiles)

    /** A ZIP code lookup under way; the lookup ends in Coordinates or RadiusOnly. */
    data class CoordinatesSearch(override val radiusMiles: Int) : SearchRadius(radiusMiles)
}
