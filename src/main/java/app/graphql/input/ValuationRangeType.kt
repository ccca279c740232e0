package app.graphql.input

internal abstract class ValuationRangeType {
  public companion object {
    /**
     * Follows the same pattern as its siblings: abstract, companion-only, with one val built from
     * a name.
     */
    public val valuationRangeType: K1.V_2 = K1.V_2.a_2("ValuationRange").a()
  }
}
