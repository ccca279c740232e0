/*
 * Declares the GraphQL object type FinancingApplicationDates as a descriptor with no listed
 * interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class FinancingApplicationDates {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("FinancingApplicationDates")
      .build()
  }
}
