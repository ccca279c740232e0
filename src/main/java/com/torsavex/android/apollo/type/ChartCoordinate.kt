package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class ChartCoordinate {
    public companion object {
        /**
         * Shared read-only reference, built on first access to ChartCoordinate.
         */
        public val type: n0_2 = n0_2.a_2("ChartCoordinate").a()
    }
}
