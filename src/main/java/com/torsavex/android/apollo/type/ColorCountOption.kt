package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class ColorCountOption {
    public companion object {
        /**
         * Initialized once, on the first access to ColorCountOption's companion.
         */
        public val type: n0_2 = n0_2.a_2("ColorCountOption").a()
    }
}
