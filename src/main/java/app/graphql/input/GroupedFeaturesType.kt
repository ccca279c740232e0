package app.graphql.input

abstract class GroupedFeaturesType {
  companion object {
    /**
     * Built once on first companion access; later reads return the same value.
     */
    val groupedFeaturesType: K1.V_2 =
        K1.V_2.a_2(
            "GroupedFeatures",
        ).a()
  }
}
