/*
 * Exposes a companion ObjectType descriptor for the GraphQL object StockPhotoCollection, built
 * with no extra settings.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


public class StockPhotoCollection {
	public companion object {
		public val type: ObjectType = ObjectType.Builder("StockPhotoCollection").build()
	}
}
