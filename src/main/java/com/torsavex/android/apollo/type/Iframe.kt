/*
 * Holds the schema descriptor for the GraphQL object type Iframe, built without interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class Iframe {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Iframe")
            .build()
    }
}
