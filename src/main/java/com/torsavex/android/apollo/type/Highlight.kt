/*
 * Holds the schema descriptor for the GraphQL object type Highlight, built without interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class Highlight {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Highlight")
            .build()
    }
}
