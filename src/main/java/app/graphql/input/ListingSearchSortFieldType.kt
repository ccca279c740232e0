package app.graphql.input

import com.apollographql.apollo.api.EnumType

/**
 * The ListingSearchSortField enum of the schema, for compiled selections.
 */
abstract class ListingSearchSortFieldType {
  companion object {
    val type: EnumType = EnumType("ListingSearchSortField", listOf("BEST_DEAL", "BEST_MATCH_DESC", "DISTANCE", "LISTED_AT", "LISTED_AT_DESC", "LIST_PRICE", "LIST_PRICE_DESC", "MILEAGE", "MILEAGE_DESC", "YEAR", "YEAR_DESC"))
  }
}
