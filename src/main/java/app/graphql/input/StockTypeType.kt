package app.graphql.input

import com.apollographql.apollo.api.EnumType

/**
 * The StockType enum of the schema, for compiled selections.
 */
abstract class StockTypeType {
  companion object {
    val type: EnumType = EnumType("StockType", listOf("ALL", "CPO", "NEW", "NEW_CPO", "USED"))
  }
}
