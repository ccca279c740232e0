/*
 * Declares the GraphQL object type FinanceOption as implementing the HasViewInteractions
 * interface. It is also listed as a member of the Element union.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class FinanceOption {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("FinanceOption")
      .interfaces(
        listOf(
          HasViewInteractions.type
        )
      ).build()
  }
}
