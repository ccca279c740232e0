package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.q0_2

/**
 * Every field has a default, so SearchFilterAreaInput() needs no arguments.
 */
public data class SearchFilterAreaInput(
	public val point: q0_2 = q0_2.a_2.b,
	public val radiusKm: q0_2 = q0_2.a_2.b,
)
