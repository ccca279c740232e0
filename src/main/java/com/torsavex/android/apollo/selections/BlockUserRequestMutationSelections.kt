package com.torsavex.android.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.fragment.selections.BaseFullscreenPromptPropertiesSelections
import com.torsavex.android.apollo.fragment.selections.MessageCenterViewPropertiesSelections
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.MessagesCenterViewState
import com.torsavex.android.apollo.type.RootMutationType

/**
 * Response shape for the blockUserRequest mutation.
 */
object BlockUserRequestMutationSelections {
  /**
   * The concrete type decides the fields: BaseFullscreenPrompt gets prompt properties and
   * ConversationContent gets message-center properties. Any other type gets only __typename.
   */
  private val blockUserResponseSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BaseFullscreenPrompt", 
      possibleTypes = listOf("BaseFullscreenPrompt")
    ).selections(BaseFullscreenPromptPropertiesSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "ConversationContent", 
      possibleTypes = listOf("ConversationContent")
    ).selections(MessageCenterViewPropertiesSelections.selections).build()
  )

  /**
   * The threadId variable feeds the threadId argument. The result type is nullable, so callers
   * must handle a null blockUserRequest.
   */
  val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "blockUserRequest", 
      type = MessagesCenterViewState.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          RootMutationType.__blockUserRequest_threadId
        ).value(CompiledVariable("threadId")).build()
      )).selections(blockUserResponseSelections).build()
  )
}
