package app.graphql.input

internal abstract class PrivateSellerOfferModuleType {
  public companion object {
    /**
     * Compare "PrivateSellerOfferScreen"; the two literals differ only in their last word.
     */
    public val privateSellerOfferModuleType: K1.V_2 =
        K1.V_2.a_2("PrivateSellerOfferModule").a()
  }
}
