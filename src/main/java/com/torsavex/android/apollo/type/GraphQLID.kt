package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.x_2

/**
 * GraphQL serializes ID as a string, which is why it pairs with kotlin.String here.
 */
class GraphQLID {
  companion object {
    val type: x_2 = x_2("ID", "kotlin.String")
  }
}
