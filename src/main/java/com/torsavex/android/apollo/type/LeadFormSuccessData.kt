/*
 * Holds the schema descriptor for the GraphQL object type LeadFormSuccessData, built by name
 * alone.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class LeadFormSuccessData {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "LeadFormSuccessData")
            .build()
    }
}
