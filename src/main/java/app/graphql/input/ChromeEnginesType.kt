package app.graphql.input

abstract class ChromeEnginesType {
  companion object {
    /**
     * A val in a companion: one shared instance, never reassigned.
     */
    val chromeEnginesType: K1.V_2 =
        K1.V_2.a_2("ChromeEngines")
            .a()
  }
}
