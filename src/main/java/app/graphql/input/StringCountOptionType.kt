package app.graphql.input

abstract class StringCountOptionType {
  companion object {
    /**
     * The name string is the sole difference from StringValueOptionType's value.
     */
    val stringCountOptionType: K1.V_2 =
        K1.V_2.a_2("StringCountOption")
            .a()
  }
}
