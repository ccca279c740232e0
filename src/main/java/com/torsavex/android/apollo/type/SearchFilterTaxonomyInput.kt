package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.q0_2

/**
 * make has no default, so every instance must supply it explicitly.
 */
public data class SearchFilterTaxonomyInput(
	public val make: String,
	public val model: q0_2 = q0_2.a_2.b,
	public val trim: q0_2 = q0_2.a_2.b,
)
