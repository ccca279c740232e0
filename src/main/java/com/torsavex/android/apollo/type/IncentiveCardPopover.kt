/*
 * Holds the schema descriptor for the GraphQL object type IncentiveCardPopover, built by name
 * alone.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class IncentiveCardPopover {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "IncentiveCardPopover")
            .build()
    }
}
