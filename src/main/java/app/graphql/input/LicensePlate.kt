package app.graphql.input

import com.apollographql.apollo.api.Optional

/**
 * Constructed with no arguments, both fields hold the Optional.Absent default.
 */
data class LicensePlate(
    val number: Optional<*> = Optional.Absent,
    val state: Optional<*> = Optional.Absent
)
