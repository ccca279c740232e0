package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

class TrimOptions {
  companion object {
    /**
     * Same n0_2.a_2(name).a() builder chain as the other object types.
     */
    val type: n0_2 = n0_2.a_2("TrimOptions").a()
  }
}
