package app.graphql.input

internal abstract class PriceHistoryChartType {
  public companion object {
    /**
     * Distinct from "PriceHistoryDisplay"; the two literals share only their prefix.
     */
    public val priceHistoryChartType: K1.V_2 = K1.V_2.a_2("PriceHistoryChart").a()
  }
}
