package app.graphql.input

import com.apollographql.apollo.api.EnumType

/**
 * The ListingSearchFilterUi enum of the schema, for compiled selections.
 */
abstract class ListingSearchFilterUiType {
  companion object {
    val type: EnumType = EnumType("ListingSearchFilterUi", listOf("GEO", "KEYWORDS", "MULTI_SELECT", "SINGLE_SELECT", "TEXT", "TOGGLE"))
  }
}
