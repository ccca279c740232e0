/*
 * Provides one shared ObjectType "ListingSearchOptions", with only the name given to the builder.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class ListingSearchOptionsType {
  companion object {
    val listingSearchOptionsType: ObjectType =
        ObjectType.Builder("ListingSearchOptions")
            .build()
  }
}
