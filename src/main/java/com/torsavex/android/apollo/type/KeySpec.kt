package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

class KeySpec {
  companion object {
    /**
     * The class name and the literal happen to match, but nothing enforces that they stay matched.
     */
    val type: n0_2 = n0_2.a_2("KeySpec").a()
  }
}
