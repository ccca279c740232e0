/*
 * Holds the ObjectType "ListingSearchFilterViewSection", built once with only its name supplied to
 * the builder.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class ListingSearchFilterViewSectionType {
  companion object {
    val listingSearchFilterViewSectionType: ObjectType =
        ObjectType.Builder("ListingSearchFilterViewSection")
            .build()
  }
}
