/*
 * Exposes the ChromeTransmissions GraphQL object type, with no interfaces, as a companion value.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


public class ChromeTransmissions {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("ChromeTransmissions").build()
    }
}
