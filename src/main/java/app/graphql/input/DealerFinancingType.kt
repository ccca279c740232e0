package app.graphql.input

import com.apollographql.apollo.api.ObjectType

/**
 * The DealerFinancing type of the schema, for compiled selections.
 */
abstract class DealerFinancingType {
  companion object {
    val type: ObjectType = ObjectType.Builder("DealerFinancing").build()
  }
}
