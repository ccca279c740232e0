package app.graphql.input

abstract class ListingSearchMetadataType {
  companion object {
    /**
     * One instance, created on first companion access and then reused.
     */
    val listingSearchMetadataType: K1.V_2 =
        K1.V_2.a_2("ListingSearchMetadata")
            .a()
  }
}
