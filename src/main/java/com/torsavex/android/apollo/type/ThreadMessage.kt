package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.h0_2

class ThreadMessage {
  companion object {
    /**
     * Uses h0_2 like Thread; the other object types use n0_2.
     */
    val type: h0_2 = h0_2.a_2("ThreadMessage").a()
  }
}
