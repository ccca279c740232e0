package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class CertifiedPreOwnedProgram {
    public companion object {
        /**
         * Assigned once at companion initialization and never reassigned, being val.
         */
        public val type: n0_2 = n0_2.a_2("CertifiedPreOwnedProgram").a()
    }
}
