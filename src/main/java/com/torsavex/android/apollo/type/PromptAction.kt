/*
 * Defines the PromptAction union of AuthButton, EditProfileButton and RetryButton, and RetryButton
 * also implements ActionElement.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.UnionType

@Suppress("RemoveRedundantQualifierName")
class PromptAction {
  companion object {
    val type: UnionType = UnionType("PromptAction", AuthButton.type, EditProfileButton.type, RetryButton.type)
  }
}
