package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.InterfaceType


public class ActionElement {
    public companion object {
        /**
         * Built with InterfaceType, unlike most types here, which use n0_2.
         */
        public val type: InterfaceType = InterfaceType.Builder("ActionElement").build()
    }
}
