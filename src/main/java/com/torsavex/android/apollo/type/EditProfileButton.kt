package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class EditProfileButton {
    public companion object {
        /**
         * Reading this first initializes ActionElement's companion, because that type is listed
         * here.
         */
        public val type: n0_2 = n0_2.a_2("EditProfileButton").b(listOf(ActionElement.type)).a()
    }
}
