/*
 * Holds the schema descriptor for the GraphQL object type InstantOfferModule, built by name alone.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class InstantOfferModule {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "InstantOfferModule")
            .build()
    }
}
