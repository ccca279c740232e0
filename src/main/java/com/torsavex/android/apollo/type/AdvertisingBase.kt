package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class AdvertisingBase {
    public companion object {
        /**
         * A single instance, built during companion initialization and reused afterwards.
         */
        public val type: n0_2 = n0_2.a_2("AdvertisingBase").a()
    }
}
