/*
 * Filters by make, which every instance must supply, while model and trim are omitted unless set.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.Optional


public data class SearchFilterTaxonomyInput(
	public val make: String,
	public val model: Optional<String?> = Optional.Absent,
	public val trim: Optional<String?> = Optional.Absent,
)
