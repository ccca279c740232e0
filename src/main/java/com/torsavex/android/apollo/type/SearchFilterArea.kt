package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

/**
 * The literal passed below matches this class's name, so rename both together.
 */
public class SearchFilterArea {
	public companion object {
		public val type: n0_2 = n0_2.a_2("SearchFilterArea").a()
	}
}
