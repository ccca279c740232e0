package app.graphql.input

import com.apollographql.apollo.api.UnionType

/**
 * The MessagesCenterViewState union of the schema, for compiled selections.
 */
abstract class MessagesCenterViewStateType {
  companion object {
    val type: UnionType = UnionType("MessagesCenterViewState", BaseFullscreenPromptType.type, ConversationContentType.conversationContentType)
  }
}
