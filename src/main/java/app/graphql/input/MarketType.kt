package app.graphql.input

abstract class MarketType {
  companion object {
    /**
     * Evaluated with the companion; later reads return that same instance.
     */
    val marketType: K1.V_2 =
        K1.V_2.a_2("Market")
            .a()
  }
}
