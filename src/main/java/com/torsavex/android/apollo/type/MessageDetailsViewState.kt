/*
 * Defines the MessageDetailsViewState union, whose members are the BaseFullscreenPrompt and
 * MessageDetailsContent object types.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.UnionType

@Suppress("RemoveRedundantQualifierName")
class MessageDetailsViewState {
  companion object {
    val type: UnionType = UnionType("MessageDetailsViewState", BaseFullscreenPrompt.type, MessageDetailsContent.type)
  }
}
