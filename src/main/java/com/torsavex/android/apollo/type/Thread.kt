package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.h0_2

class Thread {
  companion object {
    /**
     * Built with h0_2 rather than n0_2, unlike most types here.
     */
    val type: h0_2 = h0_2.a_2("Thread").a()
  }
}
