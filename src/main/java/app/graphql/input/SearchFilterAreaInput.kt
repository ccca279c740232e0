package app.graphql.input

import K1.Y_2

/**
 * Neither field has a default, so point and radiusKm must always be passed.
 */
public data class SearchFilterAreaInput(
    public val point: Y_2<*>,
    public val radiusKm: Y_2<*>,
)
