package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.x_2

/**
 * "Boolean" is one of the five built-in GraphQL scalar names.
 */
class GraphQLBoolean {
  companion object {
    /**
     * The Kotlin type is named as text, so the compiler never checks it.
     */
    val type: x_2 = x_2("Boolean", "kotlin.Boolean")
  }
}
