package app.graphql.input

abstract class GroupedListingSearchFilterOptionsType {
  companion object {
    /**
     * Built once per companion initialization; every reader sees this one value.
     */
    val groupedListingSearchFilterOptionsType: K1.V_2 =
        K1.V_2.a_2(
            "GroupedListingSearchFilterOptions",
        ).a()
  }
}
