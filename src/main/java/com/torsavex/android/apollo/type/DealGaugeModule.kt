/*
 * Declares the GraphQL object type DealGaugeModule, listing HasViewInteractions as the one
 * interface type it implements.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class DealGaugeModule {
    companion object {
        val type: ObjectType = ObjectType.Builder("DealGaugeModule")
      .interfaces(listOf(HasViewInteractions.Companion.type)).build()
    }
}
