/*
 * Declares the GraphQL object type CaramelModule, with no interfaces, as a companion value.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class CaramelModule {
    companion object {
        val type: ObjectType = ObjectType.Builder("CaramelModule").build()
    }
}
