package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.h0_2

public class ActionElement {
    public companion object {
        /**
         * Built with h0_2, unlike most types here, which use n0_2.
         */
        public val type: h0_2 = h0_2.a_2("ActionElement").a()
    }
}
