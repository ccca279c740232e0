package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.InterfaceType


class Thread {
  companion object {
    /**
     * Built with InterfaceType rather than n0_2, unlike most types here.
     */
    val type: InterfaceType = InterfaceType.Builder("Thread").build()
  }
}
