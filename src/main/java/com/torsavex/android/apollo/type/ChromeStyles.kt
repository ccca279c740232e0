package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class ChromeStyles {
    public companion object {
        /**
         * Created at companion initialization; the val prevents later replacement.
         */
        public val type: n0_2 = n0_2.a_2("ChromeStyles").a()
    }
}
