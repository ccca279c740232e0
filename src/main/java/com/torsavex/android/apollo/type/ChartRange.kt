package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class ChartRange {
    public companion object {
        /**
         * Built once on first use of ChartRange, then reused.
         */
        public val type: n0_2 = n0_2.a_2("ChartRange").a()
    }
}
