package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.CustomScalarType


public class Decimal {
    public companion object {
        /**
         * Built from two strings rather than through a_2, unlike neighbouring types.
         */
        public val type: CustomScalarType = CustomScalarType("Decimal", "kotlin.Double")
    }
}
