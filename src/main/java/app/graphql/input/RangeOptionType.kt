package app.graphql.input

abstract class RangeOptionType {
  companion object {
    /**
     * Held in the companion, so all callers share this single value.
     */
    val rangeOptionType: K1.V_2 =
        K1.V_2.a_2(
            "RangeOption",
        ).a()
  }
}
