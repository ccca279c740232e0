package app.graphql.input

abstract class ListingTypes {
  companion object {
    /**
     * Built through K1.o_2, not K1.V_2 like listingType below.
     */
    val offerExperimentVariantType: K1.o_2 =
        K1.o_2.a_2("offerExperimentVariant")
            .a()

    val listingType: K1.V_2 =
        K1.V_2.a_2("Listing")
            .a()
  }
}
