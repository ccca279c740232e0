/*
 * Exposes the ExteriorColor GraphQL object type, with no interfaces, as a companion value.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


public class ExteriorColor {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("ExteriorColor").build()
    }
}
