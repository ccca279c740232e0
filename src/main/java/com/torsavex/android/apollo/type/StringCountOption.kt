package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

/**
 * The string literal matches the class name StringCountOption, so rename both together.
 */
public class StringCountOption {
	public companion object {
		public val type: n0_2 = n0_2.a_2("StringCountOption").a()
	}
}
