package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.Optional


/**
 * Only filter lacks a default, and radius here is radiusMiles, not radiusKm.
 */
public data class SelectedSearchFilterInput(
	public val enabled: Optional = Optional.Absent,
	public val filter: String,
	public val point: Optional = Optional.Absent,
	public val radiusMiles: Optional = Optional.Absent,
	public val value: Optional = Optional.Absent,
	public val values: Optional = Optional.Absent,
	public val zipCode: Optional = Optional.Absent,
)
