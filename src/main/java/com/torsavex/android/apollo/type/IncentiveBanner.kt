/*
 * Holds the schema descriptor for the GraphQL object type IncentiveBanner, built without
 * interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class IncentiveBanner {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "IncentiveBanner")
            .build()
    }
}
