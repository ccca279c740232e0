package app.graphql.input

abstract class SavedListingType {
  companion object {
    /**
     * Built with the companion on first access and shared afterward.
     */
    val savedListingType: K1.V_2 =
        K1.V_2.a_2(
            "SavedListing",
        ).a()
  }
}
