package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class Coordinates {
    public companion object {
        /**
         * ZipCodeQuerySelections passes this as the type of its coordinates field.
         */
        public val type: n0_2 = n0_2.a_2("Coordinates").a()
    }
}
