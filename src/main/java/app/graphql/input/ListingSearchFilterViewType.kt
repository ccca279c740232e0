package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class ListingSearchFilterViewType {
  companion object {
    /**
     * Built in two chained calls; build() runs on the result of ObjectType.Builder.
     */
    val listingSearchFilterViewType: ObjectType =
        ObjectType.Builder("ListingSearchFilterView")
            .build()
  }
}
