package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class DealerPhone {
    public companion object {
        /**
         * Single instance, built when DealerPhone's companion object first loads.
         */
        public val type: n0_2 = n0_2.a_2("DealerPhone").a()
    }
}
