package app.graphql.input

abstract class ColorCountOptionType {
  companion object {
    /**
     * Same construction as StringCountOptionType, differing only in the name string.
     */
    val colorCountOptionType: K1.V_2 =
        K1.V_2.a_2("ColorCountOption")
            .a()
  }
}
