package app.graphql.input

internal abstract class PrivateSellerType {
  public companion object {
    /**
     * Several holders share the PrivateSeller prefix, so keep each literal distinct.
     */
    public val privateSellerType: K1.V_2 = K1.V_2.a_2("PrivateSeller").a()
  }
}
