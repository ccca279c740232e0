package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class AuthButton {
    public companion object {
        /**
         * Reading this first initializes ActionElement's companion, because its type is listed.
         */
        public val type: n0_2 = n0_2.a_2("AuthButton").b(listOf(ActionElement.type)).a()
    }
}
