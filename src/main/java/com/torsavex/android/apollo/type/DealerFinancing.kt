package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class DealerFinancing {
    public companion object {
        /**
         * One shared value, built on first use of DealerFinancing.
         */
        public val type: n0_2 = n0_2.a_2("DealerFinancing").a()
    }
}
