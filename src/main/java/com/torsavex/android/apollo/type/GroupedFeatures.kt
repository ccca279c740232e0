package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

class GroupedFeatures {
  companion object {
    /**
     * No instance is needed, because type is read through the companion.
     */
    val type: n0_2 = n0_2.a_2("GroupedFeatures").a()
  }
}
