package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

class Trip {
  companion object {
    /**
     * A single shared instance; every access returns this same value.
     */
    val type: n0_2 = n0_2.a_2("Trip").a()
  }
}
