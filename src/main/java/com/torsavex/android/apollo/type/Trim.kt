package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

class Trim {
  companion object {
    /**
     * The string "Trim" is the type name; keep it matching exactly.
     */
    val type: n0_2 = n0_2.a_2("Trim").a()
  }
}
