package app.graphql.input

abstract class ListingSearchOptionsType {
  companion object {
    /**
     * Never reassigned; every reader sees the instance built at initialization.
     */
    val listingSearchOptionsType: K1.V_2 =
        K1.V_2.a_2("ListingSearchOptions")
            .a()
  }
}
