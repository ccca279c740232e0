/*
 * Exposes a companion ObjectType descriptor for the GraphQL object SelectedSearchFilter, built
 * with no extra settings.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


public class SelectedSearchFilter {
	public companion object {
		public val type: ObjectType = ObjectType.Builder("SelectedSearchFilter").build()
	}
}
