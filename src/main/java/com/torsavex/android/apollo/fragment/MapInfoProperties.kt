/*
 * Holds the MapInfoProperties fragment's optional address and coordinates; each pairs a
 * "__typename" with fragment properties read from the same JSON object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class MapInfoProperties(val address: Address?, val coordinates: Coordinates?) :
    Fragment.Data {
    data class Address(
        val __typename: String,
        val addressProperties: com.torsavex.android.apollo.fragment.AddressProperties
    )

    data class Coordinates(
        val __typename: String,
        val coordinatesProperties: com.torsavex.android.apollo.fragment.CoordinatesProperties
    )
}
