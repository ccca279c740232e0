/*
 * Declares the GraphQL object type UserVehicleHeader by name, listing no interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class UserVehicleHeader {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserVehicleHeader").build()
  }
}
