package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.x_2

public class Decimal {
    public companion object {
        /**
         * Built from two strings rather than through a_2, unlike neighbouring types.
         */
        public val type: x_2 = x_2("Decimal", "kotlin.Double")
    }
}
