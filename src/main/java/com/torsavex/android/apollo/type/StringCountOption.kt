/*
 * Exposes a companion ObjectType descriptor for the GraphQL object StringCountOption, built with
 * no extra settings.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


public class StringCountOption {
	public companion object {
		public val type: ObjectType = ObjectType.Builder("StringCountOption").build()
	}
}
