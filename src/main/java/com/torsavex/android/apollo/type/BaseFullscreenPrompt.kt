package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class BaseFullscreenPrompt {
    public companion object {
        /**
         * Reading this first initializes FullscreenPrompt's companion, because its type is listed.
         */
        public val type: n0_2 = n0_2.a_2("BaseFullscreenPrompt").b(listOf(FullscreenPrompt.type)).a()
    }
}
