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

object MessageDetailsViewQuerySelections {
  /**
   * As with messagesCenterView, __typename decides whether the prompt or the details content
   * selection applies. Both come from shared fragment selections.
   */
  private val __messageDetailsView: List<t_2> = listOf(
    n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
    o_2.a_2("BaseFullscreenPrompt", listOf("BaseFullscreenPrompt")).b(BaseFullscreenPromptPropertiesSelections.__root).a(),
    o_2.a_2("MessageDetailsContent", listOf("MessageDetailsContent")).b(MessageDetailsContentPropertiesSelections.__root).a()
  )

  /**
   * threadId is the only argument and comes from the "threadId" variable.
   */
  val __root: List<t_2> = listOf(
    n_2.a_2("messageDetailsView", MessageDetailsViewState.type).b(listOf(
      l_2.a_2("threadId", v_2("threadId")).a()
    )).e(__messageDetailsView).c()
  )
}
