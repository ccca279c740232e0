package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class AdCategory {
    public companion object {
        /**
         * Created once when the companion is first accessed, then shared.
         */
        public val type: n0_2 = n0_2.a_2("AdCategory").a()
    }
}
