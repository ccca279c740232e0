package app.graphql.input

internal abstract class PrivateSellerLocationType {
  public companion object {
    public val privateSellerLocationType: K1.V_2 =
        K1.V_2.a_2("PrivateSellerLocation").a()

    /**
     * This uses a lowercase literal and the K1.o_2 builder, unlike the type name above, which uses
     * K1.V_2.
     */
    public val coordinates: K1.o_2 = K1.o_2.a_2("coordinates").a()
  }
}
