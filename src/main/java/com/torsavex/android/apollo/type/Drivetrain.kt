package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class Drivetrain {
    public companion object {
        /**
         * One instance, created once the Drivetrain companion object loads.
         */
        public val type: n0_2 = n0_2.a_2("Drivetrain").a()
    }
}
