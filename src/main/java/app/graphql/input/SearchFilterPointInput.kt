package app.graphql.input

import com.apollographql.apollo.api.Optional
import com.torsavex.android.apollo.type.CoordinatesInput


/**
 * Both fields default to Optional.Absent, so SearchFilterPointInput() needs no arguments.
 */
public data class SearchFilterPointInput(
    public val coordinates: Optional<CoordinatesInput?> = Optional.Absent,
    public val srid: Optional<Int?> = Optional.Absent,
)
