package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class BestOfAward {
    public companion object {
        /**
         * Initialized once with the class; every reader sees the same instance.
         */
        public val type: n0_2 = n0_2.a_2("BestOfAward").a()
    }
}
