package app.graphql.input

abstract class ChromeTransmissionsType {
  companion object {
    /**
     * The class is abstract, so only this companion value is usable.
     */
    val chromeTransmissionsType: K1.V_2 =
        K1.V_2.a_2("ChromeTransmissions")
            .a()
  }
}
