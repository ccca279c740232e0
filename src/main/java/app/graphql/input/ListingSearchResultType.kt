package app.graphql.input

abstract class ListingSearchResultType {
  companion object {
    /**
     * Created once when the companion initializes, then shared by every caller.
     */
    val listingSearchResultType: K1.V_2 =
        K1.V_2.a_2("ListingSearchResult")
            .a()
  }
}
