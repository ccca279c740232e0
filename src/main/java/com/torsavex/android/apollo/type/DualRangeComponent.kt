/*
 * Declares the GraphQL object type DualRangeComponent as a descriptor with no listed interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class DualRangeComponent {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("DualRangeComponent")
      .build()
  }
}
