/*
 * Exposes RangeMaxComponent as a GraphQL object type built from just its name.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class RangeMaxComponent {
    companion object {
        val type: ObjectType = ObjectType.Builder("RangeMaxComponent").build()
    }
}
