package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

/**
 * Only the companion matters, because the class itself holds no state.
 */
public class StringValueOption {
	public companion object {
		public val type: n0_2 = n0_2.a_2("StringValueOption").a()
	}
}
