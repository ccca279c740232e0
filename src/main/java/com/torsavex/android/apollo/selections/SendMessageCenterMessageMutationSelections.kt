/*
 * Describes, as a tree of compiled selections, what the sendMessageCenterMessage mutation asks
 * for. The root field takes the message and threadId variables. Its result selects __typename plus
 * two fragments, whose fields come from the shared fragment selection objects. __root is the entry
 * point, and the private list is reached only through it, so that list must be declared first or
 * __root would read null while the object initializes.
 */
package com.torsavex.android.apollo.selections

import com.torsavex.android.apollo.fragment.selections.BaseFullscreenPromptPropertiesSelections
import com.torsavex.android.apollo.fragment.selections.MessageDetailsContentPropertiesSelections
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.MessageDetailsViewState
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object SendMessageCenterMessageMutationSelections {
  /**
   * __typename is requested alongside the fragments so the concrete result type can be checked
   * against each fragment's type list. A result typed BaseFullscreenPrompt takes the first
   * fragment's fields, and one typed MessageDetailsContent takes the second.
   */
  private val __sendMessageCenterMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
          "BaseFullscreenPrompt",
          listOf(
              "BaseFullscreenPrompt"
          )
      ).selections(BaseFullscreenPromptPropertiesSelections.__root).build(),
        CompiledFragment.Builder(
          "MessageDetailsContent",
          listOf(
              "MessageDetailsContent"
          )
      ).selections(MessageDetailsContentPropertiesSelections.__root).build()
  )

  /**
   * Both arguments are bound by name to operation variables, so their values come from the
   * variables supplied at execution, not from literals here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          "sendMessageCenterMessage",
        MessageDetailsViewState.type
      )
      .arguments(
        listOf(
          CompiledArgument.Builder("message", CompiledVariable("message")).build(),
              CompiledArgument.Builder("threadId", CompiledVariable("threadId")).build()
        )
      ).selections(__sendMessageCenterMessage).build()
  )
}
