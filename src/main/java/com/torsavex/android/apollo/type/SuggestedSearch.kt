package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

/**
 * Read as SuggestedSearch.type, which is computed once at initialisation.
 */
public class SuggestedSearch {
	public companion object {
		public val type: n0_2 = n0_2.a_2("SuggestedSearch").a()
	}
}
