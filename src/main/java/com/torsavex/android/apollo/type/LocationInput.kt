/*
 * GraphQL input with coordinates and zipCode; each defaults to Optional.Absent, which is left out
 * when serialized.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.Optional

data class LocationInput(
    val coordinates: Optional<Any?> = Optional.Absent,
    val zipCode: Optional<Any?> = Optional.Absent
)
