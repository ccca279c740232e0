package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

class User {
  companion object {
    /**
     * Built from the name string alone; no fields are listed here.
     */
    val type: n0_2 = n0_2.a_2("User").a()
  }
}
