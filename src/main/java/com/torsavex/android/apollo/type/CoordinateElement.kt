/*
 * Declares the GraphQL object type CoordinateElement, with no interfaces, as a companion value.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class CoordinateElement {
    companion object {
        val type: ObjectType = ObjectType.Builder("CoordinateElement").build()
    }
}
