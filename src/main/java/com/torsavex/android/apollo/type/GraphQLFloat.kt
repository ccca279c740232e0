package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.x_2

class GraphQLFloat {
  companion object {
    /**
     * Both arguments are strings, so a misspelled Kotlin type name still compiles.
     */
    val type: x_2 = x_2("Float", "kotlin.Float")
  }
}
