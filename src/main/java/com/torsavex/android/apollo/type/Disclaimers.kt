/*
 * Exposes the Disclaimers GraphQL object type, with no interfaces, as a companion value.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


public class Disclaimers {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("Disclaimers").build()
    }
}
