package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

class Lead {
  companion object {
    /**
     * Only the literal "Lead" ties this value to its GraphQL name.
     */
    val type: n0_2 = n0_2.a_2("Lead").a()
  }
}
