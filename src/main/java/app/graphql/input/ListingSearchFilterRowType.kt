/*
 * Exposes the ObjectType "ListingSearchFilterRow", built with the name as its only configured
 * property.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class ListingSearchFilterRowType {
  companion object {
    val listingSearchFilterRowType: ObjectType =
        ObjectType.Builder("ListingSearchFilterRow")
            .build()
  }
}
