package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class ChartTick {
    public companion object {
        /**
         * Read-only, created when ChartTick's companion object initializes.
         */
        public val type: n0_2 = n0_2.a_2("ChartTick").a()
    }
}
