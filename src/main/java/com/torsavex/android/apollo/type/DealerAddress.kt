package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class DealerAddress {
    public companion object {
        /**
         * Created when DealerAddress's companion object first initializes.
         */
        public val type: n0_2 = n0_2.a_2("DealerAddress").a()
    }
}
