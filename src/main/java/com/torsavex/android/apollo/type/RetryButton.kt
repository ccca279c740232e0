/*
 * Defines the RetryButton object type, which implements ActionElement and belongs to the
 * PromptAction union.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class RetryButton {
  companion object {
    val type: ObjectType = ObjectType.Builder("RetryButton")
      .interfaces(listOf(
      ActionElement.type))
      .build()
  }
}
