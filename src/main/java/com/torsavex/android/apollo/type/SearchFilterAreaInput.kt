/*
 * Carries an area filter as a point and a radiusKm value, and any field left Optional.Absent is
 * omitted from the input.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.Optional


public data class SearchFilterAreaInput(
	public val point: Optional<SearchFilterPointInput?> = Optional.Absent,
	public val radiusKm: Optional<Double?> = Optional.Absent,
)
