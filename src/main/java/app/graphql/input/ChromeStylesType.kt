package app.graphql.input

abstract class ChromeStylesType {
  companion object {
    /**
     * Read as ChromeStylesType.chromeStylesType; the enclosing class cannot be instantiated.
     */
    val chromeStylesType: K1.V_2 =
        K1.V_2.a_2("ChromeStyles")
            .a()
  }
}
