/*
 * Holds the schema descriptor for the GraphQL object type IncentivesModule, built without
 * interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class IncentivesModule {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "IncentivesModule")
            .build()
    }
}
