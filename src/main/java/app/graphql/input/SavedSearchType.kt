package app.graphql.input

abstract class SavedSearchType {
  companion object {
    /**
     * Built when the companion initializes; every caller shares this value.
     */
    val savedSearchType: K1.V_2 =
        K1.V_2.a_2(
            "SavedSearch",
        ).a()
  }
}
