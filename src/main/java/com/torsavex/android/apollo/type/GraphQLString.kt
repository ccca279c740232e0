package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.x_2

class GraphQLString {
  companion object {
    /**
     * This shares "kotlin.String" with GraphQLID, so only the first argument tells the two apart.
     */
    val type: x_2 = x_2("String", "kotlin.String")
  }
}
