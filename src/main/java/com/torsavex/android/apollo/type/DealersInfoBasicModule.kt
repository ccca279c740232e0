/*
 * Declares the GraphQL object type DealersInfoBasicModule, listing DealersInfo as the one
 * interface type it implements.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class DealersInfoBasicModule {
    companion object {
        val type: ObjectType = ObjectType.Builder("DealersInfoBasicModule")
      .interfaces(listOf(DealersInfo.Companion.type)).build()
    }
}
