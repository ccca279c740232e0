package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class ChromeTransmissions {
    public companion object {
        /**
         * One instance per class load, shared by every caller.
         */
        public val type: n0_2 = n0_2.a_2("ChromeTransmissions").a()
    }
}
