package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Holds one ObjectType named UserVehicleElementProperties, with no interfaces declared.
 */
class UserVehicleElementProperties {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserVehicleElementProperties").build()
  }
}
