package app.graphql.input

abstract class ActionElementType {
  companion object {
    /**
     * Built with K1.O_2, unlike most types here; RetryButtonType depends on it.
     */
    val actionElementType: K1.O_2 =
        K1.O_2.a_2(
            "ActionElement",
        ).a()
  }
}
