package app.graphql.input

abstract class PrivateSellerValuePropositionType {
  companion object {
    /**
     * Built when the companion is first accessed, then shared by every reader.
     */
    val privateSellerValuePropositionType: K1.V_2 =
        K1.V_2.a_2(
            "PrivateSellerValueProposition",
        ).a()
  }
}
