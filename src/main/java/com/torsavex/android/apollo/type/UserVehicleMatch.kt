/*
 * The companion holds a single Apollo ObjectType built from only the name string.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class UserVehicleMatch() {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserVehicleMatch").build()
  }
}
