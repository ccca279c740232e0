/*
 * Declares the Decimal custom scalar, mapped to kotlin.Double on the Kotlin side.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.CustomScalarType


public class Decimal {
    public companion object {
        public val type: CustomScalarType = CustomScalarType("Decimal", "kotlin.Double")
    }
}
