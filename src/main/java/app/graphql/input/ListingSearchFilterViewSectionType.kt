package app.graphql.input

abstract class ListingSearchFilterViewSectionType {
  companion object {
    /**
     * Apart from its name string, built the same way as its siblings.
     */
    val listingSearchFilterViewSectionType: K1.V_2 =
        K1.V_2.a_2("ListingSearchFilterViewSection")
            .a()
  }
}
