/*
 * Groups a point and an Int radiusKm, both Optional and without defaults, so callers must pass
 * both.
 */
package app.graphql.input

import com.apollographql.apollo.api.Optional


public data class SearchFilterAreaInput(
    public val point: Optional<SearchFilterPointInput?>,
    public val radiusKm: Optional<Int?>,
)
