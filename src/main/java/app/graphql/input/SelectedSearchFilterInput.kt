package app.graphql.input

import com.apollographql.apollo.api.Optional

/**
 * Only filter is required; omitted fields keep the Optional.Absent default.
 */
data class SelectedSearchFilterInput(
    val enabled: Optional<*> = Optional.Absent,
    val filter: String,
    val point: Optional<*> = Optional.Absent,
    val radiusMiles: Optional<*> = Optional.Absent,
    val value: Optional<*> = Optional.Absent,
    val values: Optional<*> = Optional.Absent,
    val zipCode: Optional<*> = Optional.Absent
)
