package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class DealerReviews {
    public companion object {
        /**
         * Built once at companion initialization, then reused by callers.
         */
        public val type: n0_2 = n0_2.a_2("DealerReviews").a()
    }
}
