package app.graphql.input

import com.apollographql.apollo.api.Optional

/**
 * Only filter is required; omitted fields keep the Optional.Absent default.
 */
data class SelectedSearchFilterInput(
    val enabled: Optional<Boolean?> = Optional.Absent,
    val filter: String,
    val point: Optional<SearchFilterPointInput?> = Optional.Absent,
    val radiusMiles: Optional<Int?> = Optional.Absent,
    val value: Optional<String?> = Optional.Absent,
    val values: Optional<List<String>?> = Optional.Absent,
    val zipCode: Optional<String?> = Optional.Absent
)
