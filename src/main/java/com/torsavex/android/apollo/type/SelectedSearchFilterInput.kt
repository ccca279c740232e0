/*
 * Describes one chosen filter, named by the filter string that every instance must supply.
 * Optional enabled, value, values, point, radiusMiles and zipCode are sent only when set.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.Optional


public data class SelectedSearchFilterInput(
	public val enabled: Optional<Boolean?> = Optional.Absent,
	public val filter: String,
	public val point: Optional<SearchFilterPointInput?> = Optional.Absent,
	public val radiusMiles: Optional<Int?> = Optional.Absent,
	public val value: Optional<String?> = Optional.Absent,
	public val values: Optional<List<String>?> = Optional.Absent,
	public val zipCode: Optional<String?> = Optional.Absent,
)
