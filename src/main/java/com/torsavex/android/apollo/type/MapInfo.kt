/*
 * Exposes one Apollo ObjectType for the GraphQL object MapInfo.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class MapInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("MapInfo").build()
  }
}
