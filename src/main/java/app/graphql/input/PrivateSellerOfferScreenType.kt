package app.graphql.input

internal abstract class PrivateSellerOfferScreenType {
  public companion object {
    /**
     * Built when the companion loads; every later read returns the same stored instance.
     */
    public val privateSellerOfferScreenType: K1.V_2 =
        K1.V_2.a_2("PrivateSellerOfferScreen").a()
  }
}
