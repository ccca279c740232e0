package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

class InteriorColor {
  companion object {
    /**
     * This is initialized together with the companion of InteriorColor, not on each access.
     */
    val type: n0_2 = n0_2.a_2("InteriorColor").a()
  }
}
