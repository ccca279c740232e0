package app.graphql.input

abstract class IntCountOptionType {
  companion object {
    /**
     * Held in the companion, so every caller reads this one value.
     */
    val intCountOptionType: K1.V_2 =
        K1.V_2.a_2(
            "IntCountOption",
        ).a()
  }
}
