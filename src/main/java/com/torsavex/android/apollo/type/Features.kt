package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class Features {
    public companion object {
        /**
         * A single instance, set during Features companion initialization.
         */
        public val type: n0_2 = n0_2.a_2("Features").a()
    }
}
