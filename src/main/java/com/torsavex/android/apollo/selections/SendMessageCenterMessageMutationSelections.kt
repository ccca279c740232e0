package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.o_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
import com.torsavex.android.apollo.fragment.selections.BaseFullscreenPromptPropertiesSelections
import com.torsavex.android.apollo.fragment.selections.MessageDetailsContentPropertiesSelections
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.MessageDetailsViewState

/**
 * Selection tree for the sendMessageCenterMessage mutation. Its result is read either as a
 * BaseFullscreenPrompt or as MessageDetailsContent.
 */
public object SendMessageCenterMessageMutationSelections {
  /**
   * __typename comes first because it decides which of the two fragment selections applies to each
   * returned object.
   */
  private val __sendMessageCenterMessage: List<t_2> = listOf(
    n_2.a_2(
        "__typename",
        p_2.b(GraphQLString.type)).c(),
        o_2.a_2(
          "BaseFullscreenPrompt",
          listOf(
              "BaseFullscreenPrompt"
          )
      ).b(BaseFullscreenPromptPropertiesSelections.__root).a(),
        o_2.a_2(
          "MessageDetailsContent",
          listOf(
              "MessageDetailsContent"
          )
      ).b(MessageDetailsContentPropertiesSelections.__root).a()
  )

  /**
   * Two arguments, message and threadId, are each taken from a variable of the same name.
   */
  public val __root: List<t_2> = listOf(
    n_2.a_2(
          "sendMessageCenterMessage",
        MessageDetailsViewState.type
      )
      .b(
        listOf(
          l_2.a_2("message", v_2("message")).a(),
              l_2.a_2("threadId", v_2("threadId")).a()
        )
      ).e(__sendMessageCenterMessage).c()
  )
}
