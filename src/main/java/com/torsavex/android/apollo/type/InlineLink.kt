/*
 * Holds the schema descriptor for the GraphQL object type InlineLink, built without interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class InlineLink {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "InlineLink")
            .build()
    }
}
