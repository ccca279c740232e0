package app.graphql.input

abstract class RetryButtonType {
  companion object {
    /**
     * The only type here built with b(...); ActionElementType initializes first.
     */
    val retryButtonType: K1.V_2 =
        K1.V_2.a_2(
            "RetryButton",
        ).b(listOf(ActionElementType.actionElementType)).a()
  }
}
