package app.graphql.input

abstract class ListingSearchFilterViewType {
  companion object {
    /**
     * Built in two chained calls; .a() runs on the result of a_2.
     */
    val listingSearchFilterViewType: K1.V_2 =
        K1.V_2.a_2("ListingSearchFilterView")
            .a()
  }
}
