package app.graphql.input

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.UnionType

/**
 * The MessageDetailsViewState union of the schema, for compiled selections.
 */
abstract class MessageDetailsViewStateType {
  companion object {
    val type: UnionType = UnionType("MessageDetailsViewState", BaseFullscreenPromptType.type, ObjectType.Builder("MessageDetailsContent").build())
  }
}
