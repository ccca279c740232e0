/*
 * Exposes a companion ObjectType descriptor for the GraphQL object StringValueOption, built with
 * no extra settings.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


public class StringValueOption {
	public companion object {
		public val type: ObjectType = ObjectType.Builder("StringValueOption").build()
	}
}
