/*
 * Exposes the BaseFullscreenPrompt GraphQL object type, declared as implementing the
 * FullscreenPrompt interface type.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


public class BaseFullscreenPrompt {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("BaseFullscreenPrompt").interfaces(listOf(FullscreenPrompt.type)).build()
    }
}
