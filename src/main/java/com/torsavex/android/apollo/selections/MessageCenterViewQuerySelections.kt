package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.o_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
import com.torsavex.android.apollo.fragment.selections.BaseFullscreenPromptPropertiesSelections
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.MessagesCenterViewState
import com.torsavex.android.apollo.type.UUID

/**
 * Child lists precede __root so they are initialized when it is built.
 */
object MessageCenterViewQuerySelections {
  private val __threads: List<t_2> = listOf(
    n_2.a_2("threadId", p_2.b(GraphQLString.type)).c(),
    n_2.a_2("title", p_2.b(GraphQLString.type)).c(),
    n_2.a_2("accessibilityDescriptor", p_2.b(GraphQLString.type)).c(),
    n_2.a_2("lastActivityIndicator", p_2.b(GraphQLString.type)).c(),
    n_2.a_2("imageUrl", p_2.b(GraphQLString.type)).c(),
    n_2.a_2("recipientId", p_2.b(UUID.type)).c(),
    n_2.a_2("state", p_2.b(GraphQLString.type)).c(),
    n_2.a_2("summaryMessage", p_2.b(GraphQLString.type)).c()
  )

  /**
   * Thread is written fully qualified because a bare Thread would resolve to java.lang.Thread,
   * which Kotlin imports by default. Unlike the other list fields here, the list itself is also
   * wrapped in p_2.b.
   */
  private val __onConversationContent: List<t_2> = listOf(
    n_2.a_2("threads", p_2.b(p_2.a(p_2.b(com.torsavex.android.apollo.type.Thread.type)))).e(__threads).c()
  )

  /**
   * The view is either a BaseFullscreenPrompt or a ConversationContent, told apart by __typename.
   * Only ConversationContent uses an inline selection; the prompt reuses a shared fragment.
   */
  private val __messagesCenterView: List<t_2> = listOf(
    n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
    o_2.a_2("BaseFullscreenPrompt", listOf("BaseFullscreenPrompt")).b(BaseFullscreenPromptPropertiesSelections.__root).a(),
    o_2.a_2("ConversationContent", listOf("ConversationContent")).b(__onConversationContent).a()
  )

  /**
   * The "state" argument is read from the operation variable of the same name.
   */
  val __root: List<t_2> = listOf(
    n_2.a_2("messagesCenterView", MessagesCenterViewState.type).b(listOf(
      l_2.a_2("state", v_2("state")).a()
    )).e(__messagesCenterView).c()
  )
}
