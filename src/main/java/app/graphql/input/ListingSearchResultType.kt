/*
 * Holds the Apollo ObjectType "ListingSearchResult", built once in the companion from just its
 * name.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class ListingSearchResultType {
  companion object {
    val listingSearchResultType: ObjectType =
        ObjectType.Builder("ListingSearchResult")
            .build()
  }
}
