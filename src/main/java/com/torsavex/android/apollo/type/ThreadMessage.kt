package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.InterfaceType


class ThreadMessage {
  companion object {
    /**
     * Uses InterfaceType like Thread; the other object types use n0_2.
     */
    val type: InterfaceType = InterfaceType.Builder("ThreadMessage").build()
  }
}
