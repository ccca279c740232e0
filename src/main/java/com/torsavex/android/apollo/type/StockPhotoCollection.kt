package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

/**
 * Built once, when the companion object is first initialised.
 */
public class StockPhotoCollection {
	public companion object {
		public val type: n0_2 = n0_2.a_2("StockPhotoCollection").a()
	}
}
