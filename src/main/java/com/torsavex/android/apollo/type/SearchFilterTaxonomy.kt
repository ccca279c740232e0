/*
 * Exposes a companion ObjectType descriptor for the GraphQL object SearchFilterTaxonomy, built
 * with no extra settings.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


public class SearchFilterTaxonomy {
	public companion object {
		public val type: ObjectType = ObjectType.Builder("SearchFilterTaxonomy").build()
	}
}
