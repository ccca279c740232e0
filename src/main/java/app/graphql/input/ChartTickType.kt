package app.graphql.input

abstract class ChartTickType {
  companion object {
    /**
     * Initialized together with the companion, before the first access returns.
     */
    val chartTickType: K1.V_2 =
        K1.V_2.a_2("ChartTick")
            .a()
  }
}
