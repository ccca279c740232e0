package app.graphql.input

abstract class PromptActionType {
  companion object {
    /**
     * Reading these three values initializes their companions before this one is built.
     */
    val promptActionType: K1.b0_2 =
        K1.b0_2(
            "PromptAction",
            AuthButtonType.authButtonType,
            NavigateButtonType.navigateButtonType,
            RetryButtonType.retryButtonType,
        )
  }
}
