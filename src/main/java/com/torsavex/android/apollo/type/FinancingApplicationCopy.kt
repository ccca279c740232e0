/*
 * Declares the GraphQL object type FinancingApplicationCopy as a descriptor with no listed
 * interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class FinancingApplicationCopy {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("FinancingApplicationCopy")
      .build()
  }
}
