package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

/**
 * Keep the "StockPhoto" literal identical to the class name.
 */
public class StockPhoto {
	public companion object {
		public val type: n0_2 = n0_2.a_2("StockPhoto").a()
	}
}
