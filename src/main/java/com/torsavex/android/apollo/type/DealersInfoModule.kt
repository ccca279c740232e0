/*
 * Declares the GraphQL object type DealersInfoModule; unlike the Advanced and Basic types, it
 * lists no interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class DealersInfoModule {
    companion object {
        val type: ObjectType = ObjectType.Builder("DealersInfoModule").build()
    }
}
