package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class DatedMessageGroup {
    public companion object {
        /**
         * Built once on first access, then shared by all readers.
         */
        public val type: n0_2 = n0_2.a_2("DatedMessageGroup").a()
    }
}
