/*
 * Declares the GraphQL object type CpoModule, with no interfaces, as a companion value.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class CpoModule {
    companion object {
        val type: ObjectType = ObjectType.Builder("CpoModule").build()
    }
}
