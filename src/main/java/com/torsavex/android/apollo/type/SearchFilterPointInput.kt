package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.q0_2

/**
 * Data class, so two instances with equal coordinates and srid compare equal.
 */
public data class SearchFilterPointInput(
	public val coordinates: q0_2 = q0_2.a_2.b,
	public val srid: q0_2 = q0_2.a_2.b,
)
