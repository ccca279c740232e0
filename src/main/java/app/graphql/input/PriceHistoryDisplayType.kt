package app.graphql.input

internal abstract class PriceHistoryDisplayType {
  public companion object {
    /**
     * Initialized on first access to the companion, not at app start.
     */
    public val priceHistoryDisplayType: K1.V_2 =
        K1.V_2.a_2("PriceHistoryDisplay").a()
  }
}
