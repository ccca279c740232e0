package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.q0_2

/**
 * Only filter lacks a default, and radius here is radiusMiles, not radiusKm.
 */
public data class SelectedSearchFilterInput(
	public val enabled: q0_2 = q0_2.a_2.b,
	public val filter: String,
	public val point: q0_2 = q0_2.a_2.b,
	public val radiusMiles: q0_2 = q0_2.a_2.b,
	public val value: q0_2 = q0_2.a_2.b,
	public val values: q0_2 = q0_2.a_2.b,
	public val zipCode: q0_2 = q0_2.a_2.b,
)
