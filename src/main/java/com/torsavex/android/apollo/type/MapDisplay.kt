/*
 * Exposes one Apollo ObjectType for the GraphQL object MapDisplay.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class MapDisplay {
  companion object {
    val type: ObjectType = ObjectType.Builder("MapDisplay").build()
  }
}
