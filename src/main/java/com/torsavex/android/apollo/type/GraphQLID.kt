/*
 * Pairs the GraphQL "ID" scalar with kotlin.String, so IDs are typed as strings.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.CustomScalarType


class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
