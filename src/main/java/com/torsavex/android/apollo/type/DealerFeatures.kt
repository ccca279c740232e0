package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class DealerFeatures {
    public companion object {
        /**
         * Read-only reference, assigned once during companion initialization.
         */
        public val type: n0_2 = n0_2.a_2("DealerFeatures").a()
    }
}
