package app.graphql.input

abstract class RecommendationType {
  companion object {
    /**
     * Built on first access to the companion, then reused by all readers.
     */
    val recommendationType: K1.V_2 =
        K1.V_2.a_2(
            "Recommendation",
        ).a()
  }
}
