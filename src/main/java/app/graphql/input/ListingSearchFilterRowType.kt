package app.graphql.input

abstract class ListingSearchFilterRowType {
  companion object {
    /**
     * Abstract blocks instantiation; the companion value is the class's only member.
     */
    val listingSearchFilterRowType: K1.V_2 =
        K1.V_2.a_2("ListingSearchFilterRow")
            .a()
  }
}
