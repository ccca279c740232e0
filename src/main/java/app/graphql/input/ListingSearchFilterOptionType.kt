package app.graphql.input

abstract class ListingSearchFilterOptionType {
  companion object {
    /**
     * Only the name string distinguishes this from ListingSearchFilterRowType's value.
     */
    val listingSearchFilterOptionType: K1.V_2 =
        K1.V_2.a_2("ListingSearchFilterOption")
            .a()
  }
}
