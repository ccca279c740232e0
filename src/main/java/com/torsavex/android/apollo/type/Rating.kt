/*
 * Exposes one Apollo ObjectType for the GraphQL object Rating.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class Rating {
  companion object {
    val type: ObjectType = ObjectType.Builder("Rating").build()
  }
}
