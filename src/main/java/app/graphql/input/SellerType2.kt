package app.graphql.input

abstract class SellerType2 {
  companion object {
    /**
     * Accessed as SellerType2.sellerType; the property name omits the 2.
     */
    val sellerType: K1.V_2 =
        K1.V_2.a_2("Seller")
            .a()
  }
}
