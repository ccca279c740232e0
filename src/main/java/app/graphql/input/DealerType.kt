package app.graphql.input

import com.apollographql.apollo.api.ObjectType

/**
 * The Dealer type of the schema, for compiled selections.
 */
abstract class DealerType {
  companion object {
    val type: ObjectType = ObjectType.Builder("Dealer").build()
  }
}
