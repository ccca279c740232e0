/*
 * Holds the schema descriptor for the GraphQL object type InstantOfferPopover, built by name
 * alone.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class InstantOfferPopover {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "InstantOfferPopover")
            .build()
    }
}
