/*
 * Holds the schema descriptor for the GraphQL object type LinkDisplay, built without interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class LinkDisplay {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "LinkDisplay")
            .build()
    }
}
