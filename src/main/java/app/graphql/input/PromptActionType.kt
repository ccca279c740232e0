/*
 * Defines the PromptAction union over three members; reading it initialises RetryButtonType and,
 * through it, ActionElementType.
 */
package app.graphql.input

import com.apollographql.apollo.api.UnionType

abstract class PromptActionType {
  companion object {
    val promptActionType: UnionType =
        UnionType(
            "PromptAction",
            AuthButtonType.type,
            NavigateButtonType.navigateButton,
            RetryButtonType.retryButtonType,
        )
  }
}
