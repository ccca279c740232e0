package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.o_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.torsavex.android.apollo.type.DatedMessageGroup
import com.torsavex.android.apollo.type.GraphQLInt
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.ThreadMessage

import kotlin.collections.r_2

// Compiled selection set of the MessageDetailsContentProperties fragment.
@Suppress("RemoveExplicitTypeArguments", "UNUSED_EXPRESSION", "RedundantVisibilityModifier")
public object MessageDetailsContentPropertiesSelections {
  /**
   * One entry keyed ThreadMessage covers AutomatedMessage, ReceivedMessage and SentMessage. It
   * hands each of them to MessagePropertiesSelections.__root, which splits them again by
   * __typename.
   */
  private val __messages1: List<t_2> = r_2.p(
      n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
      o_2.a_2("ThreadMessage", r_2.p("AutomatedMessage", "ReceivedMessage", "SentMessage")).b(MessagePropertiesSelections.__root).a()
  )

  /**
   * Placed after __messages1 and before __root because each initializer reads the list above it;
   * reversing that order would read null during object initialization.
   */
  private val __messages: List<t_2> = r_2.p(
      n_2.a_2("date", p_2.b(GraphQLString.type)).c(),
      n_2.a_2("messages", p_2.b(p_2.a(p_2.b(ThreadMessage.type)))).e(__messages1).c()
  )

  public val __root: List<t_2> = r_2.p(
      n_2.a_2("title", p_2.b(GraphQLString.type)).c(),
      n_2.a_2("subTitle", p_2.b(GraphQLString.type)).c(),
      n_2.a_2("pricingInformation", p_2.b(GraphQLString.type)).c(),
      n_2.a_2("imageUrl", p_2.b(GraphQLString.type)).c(),
      n_2.a_2("recipientId", p_2.b(GraphQLString.type)).c(),
      n_2.a_2("threadId", p_2.b(GraphQLString.type)).c(),
      n_2.a_2("maxMessageLength", p_2.b(GraphQLInt.type)).c(),
      n_2.a_2("messages", p_2.b(p_2.a(p_2.b(DatedMessageGroup.type)))).e(__messages).c()
  )
}
