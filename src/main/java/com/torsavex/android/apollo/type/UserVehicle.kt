/*
 * Declares the schema descriptor for the GraphQL object type UserVehicle.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class UserVehicle {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserVehicle").build()
  }
}
