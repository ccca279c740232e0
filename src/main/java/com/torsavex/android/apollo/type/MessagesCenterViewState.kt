/*
 * Defines the MessagesCenterViewState union, so a value of this type is either
 * BaseFullscreenPrompt or ConversationContent.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.UnionType

@Suppress("RemoveRedundantQualifierName")
class MessagesCenterViewState {
  companion object {
    val type: UnionType = UnionType("MessagesCenterViewState", BaseFullscreenPrompt.type, ConversationContent.type)
  }
}
