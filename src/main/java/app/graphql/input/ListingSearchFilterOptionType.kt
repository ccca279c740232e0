/*
 * Holds one ObjectType named "ListingSearchFilterOption", initialized once in the companion from
 * only its name.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class ListingSearchFilterOptionType {
  companion object {
    val listingSearchFilterOptionType: ObjectType =
        ObjectType.Builder("ListingSearchFilterOption")
            .build()
  }
}
