/*
 * Holds the schema descriptor for the GraphQL object type Location, declared as implementing the
 * HasClickInteractions interface.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class Location {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Location")
            .interfaces(listOf(HasClickInteractions.type))
            .build()
    }
}
