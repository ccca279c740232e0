/*
 * Declares the GraphQL object type DealersInfoAdvancedModule, listing DealersInfo as the one
 * interface type it implements.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class DealersInfoAdvancedModule {
    companion object {
        val type: ObjectType = ObjectType.Builder("DealersInfoAdvancedModule")
      .interfaces(listOf(DealersInfo.Companion.type)).build()
    }
}
