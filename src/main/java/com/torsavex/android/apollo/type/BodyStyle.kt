package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class BodyStyle {
    public companion object {
        /**
         * One shared value, created when BodyStyle's companion first loads.
         */
        public val type: n0_2 = n0_2.a_2("BodyStyle").a()
    }
}
