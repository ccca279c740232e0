package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

class IntValueOption {
  companion object {
    /**
     * The literal must stay distinct from "IntCountOption", or the two values become
     * indistinguishable.
     */
    val type: n0_2 = n0_2.a_2("IntValueOption").a()
  }
}
