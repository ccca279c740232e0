/*
 * Exposes a companion ObjectType descriptor for the GraphQL object SingleSelectComponent, built
 * with no extra settings.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


public class SingleSelectComponent {
	public companion object {
		public val type: ObjectType = ObjectType.Builder("SingleSelectComponent").build()
	}
}
