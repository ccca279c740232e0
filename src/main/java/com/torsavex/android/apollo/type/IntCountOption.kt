package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

class IntCountOption {
  companion object {
    /**
     * IntCountOption and IntValueOption differ only in this name literal.
     */
    val type: n0_2 = n0_2.a_2("IntCountOption").a()
  }
}
