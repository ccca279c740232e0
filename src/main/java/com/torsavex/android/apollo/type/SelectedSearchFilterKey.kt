package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.x_2

/**
 * Unlike its neighbours, this pairs the key name with kotlin.String.
 */
public class SelectedSearchFilterKey {
	public companion object {
		public val type: x_2 = x_2("SelectedSearchFilterKey", "kotlin.String")
	}
}
