/*
 * Gives a search point as coordinates plus an srid, and either field left Optional.Absent is
 * omitted from the input.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.Optional


public data class SearchFilterPointInput(
	public val coordinates: Optional<CoordinatesInput?> = Optional.Absent,
	public val srid: Optional<Int?> = Optional.Absent,
)
