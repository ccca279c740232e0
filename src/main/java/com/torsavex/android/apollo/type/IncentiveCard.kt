/*
 * Holds the schema descriptor for the GraphQL object type IncentiveCard, built without interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class IncentiveCard {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "IncentiveCard")
            .build()
    }
}
