package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class ListingSearchFilterViewType {
  companion object {
    /**
     * Built in two chained calls; .a() runs on the result of a_2.
     */
    val listingSearchFilterViewType: ObjectType =
        ObjectType.Builder("ListingSearchFilterView")
            .build()
  }
}
