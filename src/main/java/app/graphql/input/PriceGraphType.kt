package app.graphql.input

internal abstract class PriceGraphType {
  public companion object {
    /**
     * Only the name literal differs from the other holders built with K1.V_2.
     */
    public val priceGraphType: K1.V_2 = K1.V_2.a_2("PriceGraph").a()
  }
}
