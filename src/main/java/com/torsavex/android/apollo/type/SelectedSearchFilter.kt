package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

/**
 * Keep the "SelectedSearchFilter" literal in step with this class's name.
 */
public class SelectedSearchFilter {
	public companion object {
		public val type: n0_2 = n0_2.a_2("SelectedSearchFilter").a()
	}
}
