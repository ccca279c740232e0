package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

/**
 * The type value is a single shared instance, read as Seller.type.
 */
public class Seller {
	public companion object {
		public val type: n0_2 = n0_2.a_2("Seller").a()
	}
}
