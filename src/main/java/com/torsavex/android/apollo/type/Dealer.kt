package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class Dealer {
    public companion object {
        /**
         * A single instance, fixed once the companion has initialized.
         */
        public val type: n0_2 = n0_2.a_2("Dealer").a()
    }
}
