package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

class InlineCopy {
  companion object {
    /**
     * The val holds one reference, so every read returns the same value.
     */
    val type: n0_2 = n0_2.a_2("InlineCopy").a()
  }
}
