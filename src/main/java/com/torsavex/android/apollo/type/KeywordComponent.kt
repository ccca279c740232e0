package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

class KeywordComponent {
  companion object {
    /**
     * GraphQL names are case-sensitive, so "KeywordComponent" must keep this exact casing.
     */
    val type: n0_2 = n0_2.a_2("KeywordComponent").a()
  }
}
