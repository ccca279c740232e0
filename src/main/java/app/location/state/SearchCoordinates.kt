/*
 * Immutable pairing of a latitude and longitude with a ZIP code string.
 */
package app.location.state

data class SearchCoordinates(
    val latitude: Double,
    val longitude: Double,
    val zipCode: String
)
