package app.graphql.input

abstract class SingleSelectComponentType {
  companion object {
    /**
     * Also passed as a member of ListingSearchFilterUnionType's union value.
     */
    val singleSelectComponentType: K1.V_2 =
        K1.V_2.a_2("SingleSelectComponent")
            .a()
  }
}
