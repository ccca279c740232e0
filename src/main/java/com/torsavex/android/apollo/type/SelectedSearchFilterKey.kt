/*
 * Maps the custom scalar SelectedSearchFilterKey to kotlin.String, so its values are handled as
 * plain strings.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.CustomScalarType


public class SelectedSearchFilterKey {
	public companion object {
		public val type: CustomScalarType = CustomScalarType("SelectedSearchFilterKey", "kotlin.String")
	}
}
