package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

class UserVehiclePhoto() {
  companion object {
    /**
     * Built once on first companion access, from the literal class name.
     */
    val type: n0_2 = n0_2.a_2("UserVehiclePhoto").a()
  }
}
