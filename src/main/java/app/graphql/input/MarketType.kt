/*
 * Provides the shared Apollo ObjectType "Market", built from its name alone.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class MarketType {
  companion object {
    val marketType: ObjectType =
        ObjectType.Builder("Market")
            .build()
  }
}
