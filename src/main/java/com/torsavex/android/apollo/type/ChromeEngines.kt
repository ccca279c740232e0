package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class ChromeEngines {
    public companion object {
        /**
         * A single instance for ChromeEngines, set when its companion loads.
         */
        public val type: n0_2 = n0_2.a_2("ChromeEngines").a()
    }
}
