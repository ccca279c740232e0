package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.x_2

/**
 * A GraphQL Int is a signed 32-bit integer, the same range as kotlin.Int.
 */
class GraphQLInt {
  companion object {
    val type: x_2 = x_2("Int", "kotlin.Int")
  }
}
