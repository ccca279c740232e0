package app.graphql.input

import K1.Y_2

/**
 * Both fields default to Y_2.a_2.b, so SearchFilterPointInput() needs no arguments.
 */
public data class SearchFilterPointInput(
    public val coordinates: Y_2<*> = Y_2.a_2.b,
    public val srid: Y_2<*> = Y_2.a_2.b,
)
