package app.graphql.input

abstract class StringValueOptionType {
  companion object {
    /**
     * Differs from StringCountOptionType only in the name passed to a_2.
     */
    val stringValueOptionType: K1.V_2 =
        K1.V_2.a_2("StringValueOption")
            .a()
  }
}
