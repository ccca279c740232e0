/*
 * Exposes MinMaxComponent as a GraphQL object type built from just its name.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class MinMaxComponent {
    companion object {
        val type: ObjectType = ObjectType.Builder("MinMaxComponent").build()
    }
}
