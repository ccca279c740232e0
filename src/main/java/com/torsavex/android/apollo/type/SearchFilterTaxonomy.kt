package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

/**
 * Only the companion holds state, and its type value is built once.
 */
public class SearchFilterTaxonomy {
	public companion object {
		public val type: n0_2 = n0_2.a_2("SearchFilterTaxonomy").a()
	}
}
