package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class DisclaimerWithLink {
    public companion object {
        /**
         * Created on first access, with the same instance shared afterwards.
         */
        public val type: n0_2 = n0_2.a_2("DisclaimerWithLink").a()
    }
}
