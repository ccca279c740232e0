/*
 * Holds one Apollo object type named GroupedListingSearchFilterOptions, built once when the
 * companion initialises.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class GroupedListingSearchFilterOptionsType {
  companion object {
    val groupedListingSearchFilterOptionsType: ObjectType =
        ObjectType.Builder(
            "GroupedListingSearchFilterOptions",
        ).build()
  }
}
