/*
 * Describes the blockUserRequest mutation, which passes the operation variable `threadId` as its
 * one argument and reads back a view state that is either a full-screen prompt or conversation
 * content. The private result list is declared first, so it is already set when `selections` is
 * initialized.
 */
package com.torsavex.android.apollo.selections

import app.graphql.input.MutationSchema
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import app.gql.selections.AnalyticsThreadSelections
import app.gql.selections.PromptFields
import app.graphql.input.StringType
import app.graphql.input.MessagesCenterViewStateType

object BlockUserRequestMutationSelections {
  /**
   * The returned `__typename` selects the branch. BaseFullscreenPrompt reads the PromptFields
   * fields, and ConversationContent reads the fields from AnalyticsThreadSelections.INSTANCE.
   */
  private val blockUserResponseSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BaseFullscreenPrompt", 
      possibleTypes = listOf("BaseFullscreenPrompt")
    ).selections(PromptFields.fields).build(),
    CompiledFragment.Builder(
      typeCondition = "ConversationContent", 
      possibleTypes = listOf("ConversationContent")
    ).selections(AnalyticsThreadSelections.INSTANCE.selections).build()
  )

  /**
   * The argument value is a CompiledVariable, so the thread id comes from the operation's
   * variables when the mutation runs and is not fixed in this list.
   */
  val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "blockUserRequest", 
      type = MessagesCenterViewStateType.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          MutationSchema.requestedBlockThreadIdField
        ).value(CompiledVariable("threadId")).build()
      )).selections(blockUserResponseSelections).build()
  )
}
