package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

public class ConversationContent {
    public companion object {
        /**
         * Read-only value, built when ConversationContent's companion object loads.
         */
        public val type: n0_2 = n0_2.a_2("ConversationContent").a()
    }
}
