package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

/**
 * Needs no instances, because callers read SingleSelectComponent.type directly.
 */
public class SingleSelectComponent {
	public companion object {
		public val type: n0_2 = n0_2.a_2("SingleSelectComponent").a()
	}
}
