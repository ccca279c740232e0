/*
 * Exposes one Apollo ObjectType for the GraphQL object RangeSide.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class RangeSide {
  companion object {
    val type: ObjectType = ObjectType.Builder("RangeSide").build()
  }
}
