package app.graphql.input

abstract class InteriorColorType {
  companion object {
    /**
     * Stored in the companion, so every reader gets this same value.
     */
    val interiorColorType: K1.V_2 =
        K1.V_2.a_2(
            "InteriorColor",
        ).a()
  }
}
