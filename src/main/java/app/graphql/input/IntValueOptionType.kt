package app.graphql.input

abstract class IntValueOptionType {
  companion object {
    /**
     * Built on first access to the companion; later reads reuse it.
     */
    val intValueOptionType: K1.V_2 =
        K1.V_2.a_2(
            "IntValueOption",
        ).a()
  }
}
