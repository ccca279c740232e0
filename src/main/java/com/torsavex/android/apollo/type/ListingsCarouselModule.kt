/*
 * Holds the schema descriptor for the GraphQL object type ListingsCarouselModule, built without
 * any interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class ListingsCarouselModule {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "ListingsCarouselModule")
            .build()
    }
}
