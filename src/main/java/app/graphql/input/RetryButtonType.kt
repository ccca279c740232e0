/*
 * Defines the RetryButton object type as implementing ActionElement, so reading it initialises
 * ActionElementType first.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class RetryButtonType {
  companion object {
    val retryButtonType: ObjectType =
        ObjectType.Builder(
            "RetryButton",
        ).interfaces(listOf(ActionElementType.actionElementType)).build()
  }
}
