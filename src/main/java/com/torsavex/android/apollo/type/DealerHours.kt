package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class DealerHours {
    public companion object {
        /**
         * Initialized once with the companion and never reassigned.
         */
        public val type: n0_2 = n0_2.a_2("DealerHours").a()
    }
}
