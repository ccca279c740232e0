package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

/**
 * Holds no state, and TextComponent.type is its only member.
 */
public class TextComponent {
	public companion object {
		public val type: n0_2 = n0_2.a_2("TextComponent").a()
	}
}
