package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

class UserVehicle {
  companion object {
    /**
     * Like the other object types, only the name string is supplied.
     */
    val type: n0_2 = n0_2.a_2("UserVehicle").a()
  }
}
