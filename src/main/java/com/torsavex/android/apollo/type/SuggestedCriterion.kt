package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

/**
 * Keep the literal in step with the class name when renaming.
 */
public class SuggestedCriterion {
	public companion object {
		public val type: n0_2 = n0_2.a_2("SuggestedCriterion").a()
	}
}
