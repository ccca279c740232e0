/*
 * Exposes one Apollo ObjectType for the GraphQL object RangeComponent.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class RangeComponent {
  companion object {
    val type: ObjectType = ObjectType.Builder("RangeComponent").build()
  }
}
