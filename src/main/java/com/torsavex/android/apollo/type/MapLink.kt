/*
 * Exposes one Apollo ObjectType for the GraphQL object MapLink.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class MapLink {
  companion object {
    val type: ObjectType = ObjectType.Builder("MapLink").build()
  }
}
