/*
 * Holds the schema descriptor for the GraphQL object type ListingCard, built without interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class ListingCard {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "ListingCard")
            .build()
    }
}
