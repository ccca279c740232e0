package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class Disclaimers {
    public companion object {
        /**
         * Read-only value, assigned when the Disclaimers companion initializes.
         */
        public val type: n0_2 = n0_2.a_2("Disclaimers").a()
    }
}
