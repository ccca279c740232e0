/*
 * Declares the GraphQL object type Button, listing HasClickInteractions and HasViewInteractions as
 * the interface types it implements.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class Button {
    companion object {
        val type: ObjectType = ObjectType.Builder("Button")
      .interfaces(listOf(
          HasClickInteractions.Companion.type,
          HasViewInteractions.Companion.type
        )).build()
    }
}
