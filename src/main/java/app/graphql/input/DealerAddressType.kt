package app.graphql.input

import com.apollographql.apollo.api.ObjectType

/**
 * The DealerAddress type of the schema, for compiled selections.
 */
abstract class DealerAddressType {
  companion object {
    val type: ObjectType = ObjectType.Builder("DealerAddress").build()
  }
}
