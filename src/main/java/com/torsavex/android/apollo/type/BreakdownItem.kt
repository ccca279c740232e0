/*
 * Declares the GraphQL object type BreakdownItem, with no interfaces, as a companion value.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class BreakdownItem {
    companion object {
        val type: ObjectType = ObjectType.Builder("BreakdownItem").build()
    }
}
