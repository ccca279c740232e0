package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class ExteriorColor {
    public companion object {
        /**
         * Built once at companion load and shared as a val.
         */
        public val type: n0_2 = n0_2.a_2("ExteriorColor").a()
    }
}
