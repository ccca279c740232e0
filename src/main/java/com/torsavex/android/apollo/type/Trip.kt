/*
 * Declares the schema descriptor for the GraphQL object type Trip.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class Trip {
  companion object {
    val type: ObjectType = ObjectType.Builder("Trip").build()
  }
}
