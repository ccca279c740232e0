/*
 * Pairs the GraphQL "Float" scalar with the Kotlin class name kotlin.Float.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.CustomScalarType


class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
